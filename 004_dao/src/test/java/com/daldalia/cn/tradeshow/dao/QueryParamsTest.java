/*
 * JUnit tests for the trade-show QueryParams. They check its underscore-joined toString key and
 * that getCountryCode picks the most specific place code set. They also check the predicates that
 * report which single filter, or text-with-province pair, is set.
 */
package com.daldalia.cn.tradeshow.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueryParamsTest {

	@Test
	public void cacheKey() {
		QueryParams params = new QueryParams();
		// With nothing set, the three flags print false and every other slot is empty.
		assertEquals("false_false_false__________", params.toString());
		params.setPaging(true);
		params.setQueryBy("tradeshow");
		params.setQueryText("丝绸");
		params.setCatId(-1);
		params.setProvince("330000");
		params.setMonth("2010-05");
		params.setPageNo(2);
		params.setPageSize(10);
		params.setPasswd("secret");
		// The password has no slot in the key, and catId -1 leaves its slot empty; pageNo and
		// pageSize close the key.
		assertEquals("true_false_false_tradeshow_丝绸___330000___2010-05_2_10", params.toString());
	}

	@Test
	public void countryCodeTakesTheSmallestPlace() {
		QueryParams params = new QueryParams();
		assertEquals("", params.getCountryCode());
		params.setProvince("310000");
		// The town wins over the city, and the city wins over the province; with none set the code
		// is "".
		assertEquals("310000", params.getCountryCode());
		params.setCity("310100");
		assertEquals("310100", params.getCountryCode());
		params.setTown("310115");
		assertEquals("310115", params.getCountryCode());
		// With no show ids, getShowId gives a one-element array holding 0, not an empty array.
		assertArrayEquals(new int[] { 0 }, params.getShowId());
	}

	@Test
	public void searchKinds() {
		QueryParams params = new QueryParams();
		// Each predicate holds only while exactly its own fields are non-empty. An empty province
		// counts as unset, and catId ends isFeatureOnly even though showType is still feature.
		params.setShowType("feature");
		assertTrue(params.isFeatureOnly());
		params.setQueryText("丝绸");
		assertTrue(params.isQueryTextOnly());
		params.setProvince("330000");
		assertFalse(params.isQueryTextOnly());
		assertTrue(params.isQueryTextProvinceOnly());
		params.setQueryText(null);
		assertTrue(params.isProvinceOnly());
		params.setMonth("2010-05");
		assertFalse(params.isProvinceOnly());
		params.setProvince("");
		assertTrue(params.isMonthOnly());
		params.setMonth(null);
		params.setCatId(3);
		assertTrue(params.isCatIdOnly());
		assertFalse(params.isFeatureOnly());
	}
}
