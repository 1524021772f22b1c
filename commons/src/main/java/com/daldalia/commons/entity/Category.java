package com.daldalia.commons.entity;

import java.io.Serializable;

/**
 * 产品分类 Category
 */
public class Category implements Serializable {
	private static final long serialVersionUID = 4410523168012934557L;
	private int catId;
	private String catName;

	/**
	 * The id that category links carry; for an ordinary category it is getCatId().
	 */
	public int getCatId(boolean link) {
		return catId;
	}

	public int getCatId() {
		return catId;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	public String getCatName() {
		return catName;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}
}
