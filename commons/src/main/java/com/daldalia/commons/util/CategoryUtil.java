package com.daldalia.commons.util;

import com.daldalia.commons.Config;
import com.daldalia.commons.entity.Category;

import java.util.Properties;

/**
 * 分类: category.properties on the class path, id=name.
 */
public class CategoryUtil {

	private static final Properties categories = Config.load("category.properties");

	/**
	 * An unknown id gives null.
	 */
	public static Category getById(int catId) {
		String catName = categories.getProperty(String.valueOf(catId));
		if (catName == null)
			return null;
		Category category = new Category();
		category.setCatId(catId);
		category.setCatName(catName);
		return category;
	}
}
