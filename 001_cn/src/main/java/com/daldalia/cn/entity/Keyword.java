/*
 * Extends the shared keyword entity. A queryBy value of "product", "sell", "buy" or "company"
 * selects the matching count or search URL, and a list of base keywords can be converted into this
 * subclass by copying properties.
 */
package com.daldalia.cn.entity;

import com.daldalia.cn.util.B2BUrl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlType;

import org.apache.commons.beanutils.PropertyUtils;

@XmlType(name = "com.daldalia.cn.entity.Keyword")
public class Keyword extends com.daldalia.commons.entity.cn.Keyword {

	private static final long serialVersionUID = 1347626373299499329L;
	
	private String searchUrl;
	
	public int getSearchCount(String queryBy){
		int count = 0;
		// Any other queryBy yields 0. A null queryBy throws NullPointerException, because equals
		// is called on it.
		if(queryBy.equals("product")){
			 count = this.getProductCount();
		}else if(queryBy.equals("sell")){
			count = this.getSellCount();
		}else if(queryBy.equals("buy")){
			count = this.getBuyCount();
		}else if(queryBy.equals("company")){
			count = this.getSupplierCount();
		}
		return count;
	}
	
	public static List<Keyword> clone(List<com.daldalia.commons.entity.cn.Keyword> list){
		// A null input gives a new empty list, so callers can always iterate the result.
		if(list == null)
			return new ArrayList<Keyword>();

		List<Keyword> newList = new ArrayList<Keyword>(list.size());
		Keyword keyword;
		for(com.daldalia.commons.entity.cn.Keyword tmp : list){
			keyword = new Keyword();
			try {
				// A failed copy is only printed. The keyword is still added, possibly without some
				// of its values.
				PropertyUtils.copyProperties(keyword, tmp);
			} catch (Exception e) {
				e.printStackTrace();
			}
			newList.add(keyword);
		}
		return newList;
	}
	
	public String getSearchUrl(String queryBy){
		String url = "";
		// Unmatched queryBy values give "". Each branch passes the same literal it tested to
		// B2BUrl.
		if(queryBy.equals("product")){
			url = B2BUrl.getKeywordSearchUrl("product", this.getKeyName());
		}else if(queryBy.equals("sell")){
			url = B2BUrl.getKeywordSearchUrl("sell", this.getKeyName());
		}else if(queryBy.equals("buy")){
			url = B2BUrl.getKeywordSearchUrl("buy", this.getKeyName());
		}else if(queryBy.equals("company")){
			url = B2BUrl.getKeywordSearchUrl("company", this.getKeyName());
		}
		return url;
	}
	
	public String getProductSearchUrl(){
		return this.getSearchUrl("product");
	}

	/**
	 * Returns the stored field, which is set separately and is unrelated to the URL built by the
	 * one-argument overload.
	 */
	public String getSearchUrl() {
		return searchUrl;
	}

	public void setSearchUrl(String searchUrl) {
		this.searchUrl = searchUrl;
	}
	
}
