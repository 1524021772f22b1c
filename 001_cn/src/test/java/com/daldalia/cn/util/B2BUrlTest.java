/*
 * JUnit tests that fix the exact link shapes B2BUrl builds from QueryParams, categories and
 * entities. These cover static search paths, paged paths carrying a [page_no] placeholder, and
 * company-filtered and RSS paths. They also cover the query-string fallback, category and listing
 * paths, and absolute detail and showroom links. The last test switches the host family by setting
 * the isBig5 system property mid-test, so the @After method clears it before any later test runs.
 */
package com.daldalia.cn.util;

import static org.junit.Assert.assertEquals;

import com.daldalia.cn.dao.QueryParams;
import com.daldalia.cn.entity.Comment;
import com.daldalia.cn.entity.Product;
import com.daldalia.cn.entity.TradeShow;
import com.daldalia.cn.entity.Train;
import com.daldalia.commons.entity.Category;
import com.daldalia.commons.util.CategoryUtil;

import org.junit.After;
import org.junit.Test;

public class B2BUrlTest {

	/**
	 * catId -1 serves as "no category" below: it never appears in a path.
	 */
	private static QueryParams params(String queryBy, String queryText, int catId) {
		QueryParams params = new QueryParams();
		params.setQueryBy(queryBy);
		params.setQueryText(queryText);
		params.setCatId(catId);
		return params;
	}

	@After
	public void clearBig5() {
		System.clearProperty("isBig5");
	}

	@Test
	public void searchLinks() {
		// The space in the query text becomes +, as form encoding does. Company 7 with the paging
		// flag adds company-7 and the page placeholder.
		QueryParams params = params("product", "silk scarf", -1);
		assertEquals("/product/silk+scarf.html", B2BUrl.getSearchUrl(params));
		assertEquals("/product/silk+scarf/p[page_no].html", B2BUrl.getSearchPagUrl(params));
		assertEquals("/product/silk+scarf/company-7p[page_no].html", B2BUrl.getSearchCompanyUrl(params, 7, true));
		assertEquals("/product/silk+scarf.rss", B2BUrl.getRSSUrl(params));
		assertEquals("/sell/%E4%B8%9D%E7%BB%B8.html", B2BUrl.getKeywordSearchUrl("sell", "丝绸"));
	}

	@Test
	public void searchLinksWithCategoryAndTags() {
		// A category id follows the text as its own segment; in the company path it joins the
		// company id with a dash.
		QueryParams params = params("product", "silk", 5);
		assertEquals("/product/silk/5.html", B2BUrl.getSearchUrl(params));
		assertEquals("/product/silk/company-7-5p[page_no].html", B2BUrl.getSearchCompanyUrl(params, 7, true));
		assertEquals("/product/silk/5.rss", B2BUrl.getRSSUrl(params));
		params.setFold(false);
		// fold=false prefixes the text with unfold-. Without tags the page part follows a slash;
		// with tags it is glued straight after them.
		assertEquals("/product/unfold-silk/5/p[page_no].html", B2BUrl.getSearchPagUrl(params));
		params.setTags("11:12");
		assertEquals("/product/unfold-silk/5-11:12p[page_no].html", B2BUrl.getSearchPagUrl(params));
		// Without text only the category remains in the RSS path; with neither text nor category
		// there is no RSS link at all.
		assertEquals("/product/5.rss", B2BUrl.getRSSUrl(params("product", null, 5)));
		assertEquals("", B2BUrl.getRSSUrl(params("product", "", -1)));
	}

	@Test
	public void searchLinksFallBackToTheQueryString() {
		// Province and price1 have no place in the static path shapes, so the link falls back to
		// the search page with the other set parameters as a query string. price1 -1 prints as
		// -1.0, and the page number comes last.
		QueryParams params = params("sell", "silk", 5);
		params.setProvince("330000");
		params.setFold(false);
		params.setPrice1(-1f);
		assertEquals("/search/sell_search.htm?queryText=silk&catId=5&province=330000&price1=-1.0&fold=false&pageNo=[page_no]",
				B2BUrl.getSearchPagUrl(params));
		params = params("sell", null, -1);
		params.setMemberType(2);
		// With no text the fallback keeps an empty queryText= and adds comId and memberType; false
		// leaves out the page placeholder.
		assertEquals("/search/sell_search.htm?queryText=&comId=7&memberType=2", B2BUrl.getSearchCompanyUrl(params, 7, false));
	}

	@Test
	public void categoryAndListingLinks() {
		Category category = CategoryUtil.getById(12);
		QueryParams params = params("sell", null, -1);
		// getById returns null unless category.properties has key 12, so this test depends on that
		// resource.
		assertEquals("/sell/category-12.html", B2BUrl.getCategoryUrl(category, "sell"));
		assertEquals("/sell/category-12.html", B2BUrl.getCategoryUrl(category, params));
		assertEquals("/sell/category-12.html", B2BUrl.getTradeListUrl(params, category, false));
		// With no category the listing uses the trade- directory form, and true appends
		// -p[page_no].
		assertEquals("/trade-sell-p[page_no]/", B2BUrl.getTradeListUrl(params, null, true));
		params.setTags("11:12");
		assertEquals("/sell/category-12-11:12p[page_no].html", B2BUrl.getCategoryPagUrl(category, params));
		assertEquals("/sell/category-12/company-7-11:12.html", B2BUrl.getCategoryCompanyUrl(category, params, 7, false));
		params.setComId(7);
		// Once comId is set, the category link gains unfold-, matching QueryParams reporting fold
		// as false. The paged listing then moves under the category's company path and drops the
		// tags.
		assertEquals("/sell/unfold-category-12-11:12.html", B2BUrl.getCategoryUrl(category, params));
		assertEquals("/sell/category-12/company-7p[page_no].html", B2BUrl.getTradeListUrl(params, category, true));
		params.setQueryBy("company");
		// For queryBy company with no category the path ends in company-7- with a trailing dash;
		// domId 3 gives the industry page path.
		assertEquals("/trade-company-7-/", B2BUrl.getTradeListUrl(params, null, false));
		params.setDomId(3);
		assertEquals("/company/industry-3p[page_no].html", B2BUrl.getDomNamePageUrl(params));
	}

	@Test
	public void detailAndShowroomLinks() {
		Product product = new Product();
		product.setProId(9);
		product.setProType(1);
		TradeShow tradeShow = new TradeShow();
		tradeShow.setShowId(4);
		Train train = new Train();
		train.setTrainId(3);
		Comment comment = new Comment();
		comment.setMemberId("hzsilk");
		// Showroom links put the member id in front of the site host. proType 1 and 2 place trade
		// details under /sell and /buy.
		assertEquals("http://hzsilk.cn.example.com", B2BUrl.getShowroomUrl("hzsilk"));
		assertEquals("http://hzsilk.cn.example.com/comment.html", comment.getCommentUrl());
		assertEquals("http://cn.example.com/product/detail-9.html", B2BUrl.getProductDetailUrl(9));
		assertEquals("http://cn.example.com/sell/detail-9.html", B2BUrl.getTradeDetailUrl(product));
		assertEquals("http://tradeshow.cn.example.com/tradeshow/detail-4.html", B2BUrl.getTradeShowDetailUrl(tradeShow));
		assertEquals("http://train.cn.example.com/train/detail-3.html", B2BUrl.getTrainDetailUrl(train));
		product.setProType(2);
		assertEquals("http://cn.example.com/buy/detail-9.html", B2BUrl.getTradeDetailUrl(product));

		// The value True moves each absolute link below to the big5 host family while the paths
		// stay the same.
		System.setProperty("isBig5", "True");
		assertEquals("http://hzsilk.big5.example.com", B2BUrl.getShowroomUrl("hzsilk"));
		assertEquals("http://big5.example.com/product/detail-9.html", B2BUrl.getProductDetailUrl(9));
		assertEquals("http://big5.example.com/buy/detail-9.html", B2BUrl.getTradeDetailUrl(product));
		assertEquals("http://tradeshow.big5.example.com/tradeshow/detail-4.html", B2BUrl.getTradeShowDetailUrl(tradeShow));
		assertEquals("http://train.big5.example.com/train/detail-3.html", B2BUrl.getTrainDetailUrl(train));
	}
}
