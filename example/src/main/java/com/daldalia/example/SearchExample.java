package com.daldalia.example;

import com.daldalia.cn.dao.QueryParams;
import com.daldalia.cn.entity.Company;
import com.daldalia.cn.entity.Keyword;
import com.daldalia.cn.entity.Product;
import com.daldalia.cn.search.webservice.Search;
import com.daldalia.cn.util.B2BUrl;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

/**
 * 搜索示例: searches products and companies for the text given on the command line, as a site
 * does, through the Search service under the service.base setting (http://127.0.0.1:8090/ by
 * default), and prints them with their own labels and links.
 */
public class SearchExample {

	public static void main(String[] args) throws Exception {
		String base = System.getProperty("service.base", "http://127.0.0.1:8090/");
		Search search = Service.create(new URL(base + "Search?wsdl"),
				new QName("http://webservice.search.cn.daldalia.com/", "Search")).getPort(Search.class);

		QueryParams params = new QueryParams();
		params.setQueryBy("product");
		params.setQueryText(args[0]);
		params.setPageNo(1);
		params.setPageSize(10);
		System.out.println("产品 " + search.findProductListCount(params) + " 条");
		for (Product product : search.findProductList(params).getList()) {
			System.out.println("  " + product.getProName() + " | " + product.getPriceStr() + " | "
					+ product.getOrigin() + " | " + product.getProductDetailUrl());
		}
		System.out.println("搜索链接 " + B2BUrl.getSearchUrl(params));
		System.out.println("分页链接 " + B2BUrl.getSearchPagUrl(params));

		params.setQueryBy("company");
		System.out.println("公司 " + search.findCompanyListCount(params) + " 家");
		for (Company company : search.findCompanyList(params).getList()) {
			System.out.println("  " + company.getComName() + " | " + company.getShowroomUrl());
		}

		System.out.println("热门关键词");
		for (Keyword keyword : search.findHotKeywordList(5)) {
			System.out.println("  " + keyword.getKeyName() + " | " + keyword.getProductSearchUrl());
		}
	}
}
