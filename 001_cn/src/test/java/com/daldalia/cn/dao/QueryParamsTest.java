/*
 * JUnit tests that check QueryParams from the outside. They cover the underscore-joined toString
 * that the first test treats as a cache key, and tag lookup in a comma-separated tagId:valueId
 * list. They also cover the predicates that name which search shape a parameter set has, and how a
 * company id switches off folding and top-site mode. Each test starts from a fresh QueryParams, so
 * the defaults matter: with nothing set, the first four flags print as true, false, true, false.
 */
package com.daldalia.cn.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueryParamsTest {

	@Test
	public void cacheKey() {
		QueryParams params = new QueryParams();
		// Unset fields print as empty slots between underscores, so the number of separators never
		// changes. Any change to field order or to which fields are included breaks these expected
		// strings.
		assertEquals("true_false_true_false_______________________", params.toString());
		params.setPageNo(2);
		params.setPageSize(20);
		params.setQueryBy("sell");
		params.setQueryText("silk");
		params.setCatId(12);
		params.setPrice1(12.5f);
		params.setDomId(3);
		params.setProId(9);
		// Set fields land in fixed slots: pageNo and pageSize come after the flags, then queryBy
		// and queryText, then catId 12, with price1 printed as 12.5 further on and domId 3 last.
		// proId 9 has no slot in the key.
		assertEquals("true_false_true_false_2_20____sell_silk_12_________12.5______3", params.toString());
		// Setting catId back to 0 empties its slot, so 0 counts as unset. comId 7 appears two
		// slots after catId, and fold=false turns the third flag to false.
		params.setCatId(0);
		params.setComId(7);
		params.setFold(false);
		assertEquals("true_false_false_false_2_20____sell_silk___7_______12.5______3", params.toString());
	}

	@Test
	public void tags() {
		QueryParams params = new QueryParams();
		assertEquals(0, params.getSelectTagValueId(11));
		assertEquals("", params.getRemovedTags(11));
		// When a tag id repeats, the lookup gives the later value (11:15 beats 11:12), and an
		// unknown tag gives 0. getRemovedTags(11) rebuilds the list without any pair for tag 11,
		// leaving "" when nothing else remains.
		params.setTags("11:12,13:14,11:15");
		assertEquals(15, params.getSelectTagValueId(11));
		assertEquals(0, params.getSelectTagValueId(20));
		assertEquals("13:14", params.getRemovedTags(11));
		params.setTags("11:12");
		assertEquals("", params.getRemovedTags(11));
	}

	@Test
	public void searchKinds() {
		QueryParams params = new QueryParams();
		params.setQueryText("silk");
		params.setComId(7);
		assertTrue(params.isQueryTextOnly());
		params.setCatId(5);
		assertFalse(params.isQueryTextOnly());
		assertTrue(params.isQueryTextCatIdOnly());
		params.setTags("11:12");
		assertFalse(params.isQueryTextCatIdOnly());
		assertTrue(params.isQueryTextCatIdTagsOnly());
		// Even a negative price2 counts as set, so the tags-only predicate turns false. A city
		// likewise stops the text-only case, while comId never does.
		params.setPrice2(-1f);
		assertFalse(params.isQueryTextCatIdTagsOnly());
		params = new QueryParams();
		params.setQueryText("silk");
		params.setCity("330100");
		assertFalse(params.isQueryTextOnly());
	}

	@Test
	public void foldAndTopSiteNeedNoCompany() {
		QueryParams params = new QueryParams();
		params.setTopSite(true);
		assertTrue(params.isFold());
		assertTrue(params.isTopSite());
		// Without a company both getters read true. Once comId is set both read false, though
		// neither was set to false again.
		params.setComId(7);
		assertFalse(params.isFold());
		assertFalse(params.isTopSite());
	}
}
