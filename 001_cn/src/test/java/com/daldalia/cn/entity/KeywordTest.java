/*
 * JUnit tests for the cn Keyword. They check that it picks one result count by search kind and
 * builds search links from the percent-encoded key name. They also check that Keyword.clone
 * converts a list of commons Keyword objects into cn Keyword objects.
 */
package com.daldalia.cn.entity;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class KeywordTest {

	@Test
	public void searchCountsAndLinks() {
		Keyword keyword = new Keyword();
		keyword.setKeyName("围巾");
		keyword.setProductCount(1);
		keyword.setSellCount(2);
		keyword.setBuyCount(3);
		keyword.setSupplierCount(4);
		assertEquals(1, keyword.getSearchCount("product"));
		assertEquals(2, keyword.getSearchCount("sell"));
		assertEquals(3, keyword.getSearchCount("buy"));
		assertEquals(4, keyword.getSearchCount("company"));
		// An unknown kind such as news gives 0, not an exception.
		assertEquals(0, keyword.getSearchCount("news"));
		// The key name is percent-encoded from its UTF-8 bytes; an unknown kind gives an empty
		// link.
		assertEquals("/product/%E5%9B%B4%E5%B7%BE.html", keyword.getProductSearchUrl());
		assertEquals("/sell/%E5%9B%B4%E5%B7%BE.html", keyword.getSearchUrl("sell"));
		assertEquals("/buy/%E5%9B%B4%E5%B7%BE.html", keyword.getSearchUrl("buy"));
		assertEquals("/company/%E5%9B%B4%E5%B7%BE.html", keyword.getSearchUrl("company"));
		assertEquals("", keyword.getSearchUrl("news"));
	}

	@Test
	public void cloneCopiesEachKeyword() {
		com.daldalia.commons.entity.cn.Keyword shared = new com.daldalia.commons.entity.cn.Keyword();
		shared.setKeyName("丝绸");
		shared.setSellCount(5);
		List<Keyword> keywords = Keyword.clone(Arrays.asList(shared, new com.daldalia.commons.entity.cn.Keyword()));
		assertEquals(2, keywords.size());
		assertEquals("丝绸", keywords.get(0).getKeyName());
		assertEquals(5, keywords.get(0).getSearchCount("sell"));
		// The result has one element per input, including a blank Keyword, and a null list gives
		// an empty list rather than null.
		assertEquals(0, Keyword.clone(null).size());
	}
}
