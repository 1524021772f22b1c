// Stand-in for the account and search servers, which are not part of this project.
package com.daldalia.stubs;

import com.daldalia.cn.dao.QueryParams;
import com.daldalia.cn.entity.Company;
import com.daldalia.cn.entity.Product;
import com.daldalia.cn.entity.TradeShow;
import com.daldalia.cn.search.entity.ListResult;
import com.daldalia.cn.search.webservice.Search;
import com.daldalia.commons.entity.Category;
import com.daldalia.commons.entity.cn.Keyword;
import com.daldalia.commons.util.CategoryUtil;
import com.daldalia.commons.util.StringUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jws.WebService;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Answers Search from the stub data.
 */
@WebService(endpointInterface = "com.daldalia.cn.search.webservice.Search", serviceName = "Search",
		targetNamespace = "http://webservice.search.cn.daldalia.com/")
public class SearchStub implements Search {
	private final StubData data;

	public SearchStub(StubData data) {
		this.data = data;
	}

	public ListResult<Product> findProductList(QueryParams params) {
		return page(findProducts(params, -1), params.isPaging(), params.getPageNo(), params.getPageSize());
	}

	public int findProductListCount(QueryParams params) {
		return findProducts(params, -1).size();
	}

	public ListResult<Product> findTradeList(QueryParams params) {
		return page(findProducts(params, params.getBusinessType()), params.isPaging(), params.getPageNo(),
				params.getPageSize());
	}

	public int findTradeListCount(QueryParams params) {
		return findProducts(params, params.getBusinessType()).size();
	}

	public ListResult<Company> findCompanyList(QueryParams params) {
		return page(findCompanies(params), params.isPaging(), params.getPageNo(), params.getPageSize());
	}

	public int findCompanyListCount(QueryParams params) {
		return findCompanies(params).size();
	}

	public List<Category> findRelateCatList(String fullName, int topCount) {
		Set<Integer> catIds = new LinkedHashSet<Integer>();
		for (Product product : data.products)
			catIds.add(product.getCatId());
		List<Category> found = new ArrayList<Category>();
		for (int catId : catIds) {
			Category category = CategoryUtil.getById(catId);
			if (category != null && found.size() < topCount && fullName.contains(category.getCatName()))
				found.add(category);
		}
		return found;
	}

	public List<Keyword> findRelateKeywordList(String keyword, String group, int start, int rows) {
		List<Keyword> found = new ArrayList<Keyword>();
		for (com.daldalia.cn.entity.Keyword each : data.keywords) {
			if (each.getKeyName().contains(keyword) && each.getSearchCount(group) > 0)
				found.add(each);
		}
		start = Math.min(start, found.size());
		return new ArrayList<Keyword>(found.subList(start, Math.min(found.size(), start + rows)));
	}

	public ListResult<TradeShow> findTradeShowList(QueryParams params) {
		return page(findTradeShows(params.getQueryText(), null, null), params.isPaging(), params.getPageNo(),
				params.getPageSize());
	}

	public ListResult<com.daldalia.cn.tradeshow.entity.TradeShow> findTradeShowListByTradeShow(
			com.daldalia.cn.tradeshow.dao.QueryParams tradeShowParams) {
		List<com.daldalia.cn.tradeshow.entity.TradeShow> found = new ArrayList<com.daldalia.cn.tradeshow.entity.TradeShow>();
		for (TradeShow tradeShow : findTradeShows(tradeShowParams.getQueryText(), tradeShowParams.getMonth(),
				tradeShowParams.getProvince())) {
			com.daldalia.cn.tradeshow.entity.TradeShow copy = new com.daldalia.cn.tradeshow.entity.TradeShow();
			try {
				PropertyUtils.copyProperties(copy, tradeShow);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			found.add(copy);
		}
		return page(found, tradeShowParams.isPaging(), tradeShowParams.getPageNo(), tradeShowParams.getPageSize());
	}

	public int findTradeShowListCount(QueryParams params) {
		return findTradeShows(params.getQueryText(), null, null).size();
	}

	public List<com.daldalia.cn.entity.Keyword> findHotKeywordList(int topCount) {
		List<com.daldalia.cn.entity.Keyword> found = new ArrayList<com.daldalia.cn.entity.Keyword>(data.keywords);
		found.sort(Comparator.comparingInt(com.daldalia.cn.entity.Keyword::getProductCount).reversed());
		return new ArrayList<com.daldalia.cn.entity.Keyword>(found.subList(0, Math.min(topCount, found.size())));
	}

	/**
	 * Products of the given proType (any when it is not positive) that match the filters.
	 */
	private List<Product> findProducts(QueryParams params, int proType) {
		Company company = data.companies.get(params.getComId());
		List<Product> found = new ArrayList<Product>();
		for (Product product : data.products) {
			if ((proType <= 0 || product.getProType() == proType) && matches(product.getProName(), params.getQueryText())
					&& (params.getCatId() <= 0 || product.getCatId() == params.getCatId())
					&& (params.getComId() <= 0 || company != null && company.getMemberId().equals(product.getMemberId()))
					&& (params.getMemberType() <= 0 || product.getMemberType() == params.getMemberType())
					&& matches(product.getProvince(), params.getProvince()) && matches(product.getCity(), params.getCity()))
				found.add(product);
		}
		return found;
	}

	private List<Company> findCompanies(QueryParams params) {
		List<Company> found = new ArrayList<Company>();
		for (Map.Entry<Integer, Company> entry : data.companies.entrySet()) {
			Company company = entry.getValue();
			if (matches(company.getComName(), params.getQueryText())
					&& (params.getComId() <= 0 || entry.getKey() == params.getComId())
					&& (params.getMemberType() <= 0 || company.getMemberType() == params.getMemberType())
					&& matches(company.getProvince(), params.getProvince()) && matches(company.getCity(), params.getCity()))
				found.add(company);
		}
		return found;
	}

	/**
	 * month is "yyyy-MM" and matches the first day of the show.
	 */
	private List<TradeShow> findTradeShows(String queryText, String month, String province) {
		List<TradeShow> found = new ArrayList<TradeShow>();
		for (TradeShow tradeShow : data.tradeShows) {
			if (matches(tradeShow.getShowName(), queryText)
					&& (StringUtil.isEmpty(month) || tradeShow.getBeginDate().startsWith(month))
					&& matches(data.showProvinces.get(tradeShow.getShowId()), province))
				found.add(tradeShow);
		}
		return found;
	}

	/**
	 * An empty filter matches everything; otherwise the value must contain it.
	 */
	private static boolean matches(String value, String filter) {
		return StringUtil.isEmpty(filter) || value != null && value.contains(filter);
	}

	private static <T> ListResult<T> page(List<T> found, boolean paging, int pageNo, int pageSize) {
		if (paging && pageSize > 0) {
			int from = Math.min(found.size(), (Math.max(pageNo, 1) - 1) * pageSize);
			found = found.subList(from, Math.min(found.size(), from + pageSize));
		}
		ListResult<T> result = new ListResult<T>();
		result.setList(new ArrayList<T>(found));
		return result;
	}
}
