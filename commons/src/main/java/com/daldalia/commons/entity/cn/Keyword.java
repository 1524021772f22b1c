/*
 * A Serializable bean holding a keyword and four result counts, with no logic of its own. The cn
 * Keyword returns one count per search kind (product, sell, buy or company) and 0 for any other
 * kind, as KeywordTest shows.
 */
package com.daldalia.commons.entity.cn;

import java.io.Serializable;

/**
 * 关键词 Keyword
 */
public class Keyword implements Serializable {
	private static final long serialVersionUID = -339627733759658926L;
	/**
	 * Raw text; links percent-encode it from UTF-8.
	 */
	private String keyName;//关键词
	private int productCount;//产品数
	private int sellCount;//供应数
	private int buyCount;//求购数
	private int supplierCount;//供应商数

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public int getProductCount() {
		return productCount;
	}

	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}

	public int getSellCount() {
		return sellCount;
	}

	public void setSellCount(int sellCount) {
		this.sellCount = sellCount;
	}

	public int getBuyCount() {
		return buyCount;
	}

	public void setBuyCount(int buyCount) {
		this.buyCount = buyCount;
	}

	public int getSupplierCount() {
		return supplierCount;
	}

	public void setSupplierCount(int supplierCount) {
		this.supplierCount = supplierCount;
	}
}
