/*
 * Declares a SOAP web service contract for searching products, trade listings, companies and trade
 * shows, most list queries paired with a count query taking the same QueryParams, plus lookups of
 * related categories, related keywords and hot keywords.
 */
package com.daldalia.cn.search.webservice;

import com.daldalia.cn.dao.QueryParams;
import com.daldalia.cn.entity.Company;
import com.daldalia.cn.entity.Product;
import com.daldalia.cn.entity.TradeShow;
import com.daldalia.cn.search.entity.ListResult;
import com.daldalia.commons.entity.Category;
import com.daldalia.commons.entity.cn.Keyword;

import java.util.List;

import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService
@XmlSeeAlso({ Product.class, Company.class, TradeShow.class, com.daldalia.cn.tradeshow.entity.TradeShow.class })
public interface Search {
	
	public ListResult<Product> findProductList(QueryParams params);
	public int findProductListCount(QueryParams params);
	public ListResult<Product> findTradeList(QueryParams params);
	public int findTradeListCount(QueryParams params);
	public ListResult<Company> findCompanyList(QueryParams params);
	public int findCompanyListCount(QueryParams params);
	public List<Category> findRelateCatList(String fullName, int topCount); 
	public List<Keyword> findRelateKeywordList(String keyword, String group, int start, int rows);
	public ListResult<TradeShow> findTradeShowList(QueryParams params);
	// Takes the tradeshow package's own QueryParams and returns that package's TradeShow, unlike
	// findTradeShowList, which uses the shared dao types.
	public ListResult<com.daldalia.cn.tradeshow.entity.TradeShow> findTradeShowListByTradeShow(
			com.daldalia.cn.tradeshow.dao.QueryParams tradeShowParams);
	public int findTradeShowListCount(QueryParams params);
	
	// Returns the cn.entity Keyword, not the commons Keyword that findRelateKeywordList returns.
	public List<com.daldalia.cn.entity.Keyword> findHotKeywordList(int topCount);
}
