/*
 * JUnit tests for the Product display getters: price text, origin and place names, category name
 * and link, month-day text, MSN code, detail links and extra image URLs. Two helpers build a
 * Product from only a price pair or only a province and city. That way each assertion shows how a
 * getter behaves when every other field is still 0 or null.
 */
package com.daldalia.cn.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.List;

import org.junit.Test;

public class ProductTest {

	private static Product product(float price1, float price2) {
		Product product = new Product();
		product.setPrice1(price1);
		product.setPrice2(price2);
		return product;
	}

	private static Product product(String province, String city) {
		Product product = new Product();
		product.setProvince(province);
		product.setCity(city);
		return product;
	}

	@Test
	public void display() {
		Product product = product(12.5f, 0);
		product.setProId(9);
		product.setProType(1);
		product.setCatId(12);
		product.setProName("真丝印花围巾");
		product.setProvince("330000");
		product.setCity("330100");
		product.setImgPath("/pro/9.jpg");
		product.setModifyTime(new GregorianCalendar(2010, 4, 3).getTime());
		// Price 12.5 with price2 at 0 prints with two decimals and a space before 元.
		assertEquals("12.50 元", product.getPriceStr());
		assertEquals("浙江省 杭州市", product.getOrigin());
		assertEquals("浙江 杭州", product.getProvinceAndCityStr());
		assertEquals("五金工具", product.getCatName());
		assertEquals("/sell/category-12.html", product.getCategoryUrl());
		// Calendar months count from 0, so month 4 is May and the text is 05-03.
		assertEquals("05-03", product.getMonthAndDay());
		// The image gets _100 before .jpg, and proType 1 sends the detail link under /sell. The
		// showroom link puts the percent-encoded product name after the id.
		assertEquals("http://img.example.com/pro/9_100.jpg", product.getImgPath100());
		assertEquals("http://cn.example.com/sell/detail-9.html", product.getTradeDetailUrl());
		assertEquals("http://detail.cn.example.com/sell/9/%E7%9C%9F%E4%B8%9D%E5%8D%B0%E8%8A%B1%E5%9B%B4%E5%B7%BE.html",
				product.getShowroomTradeDetailUrl());
	}

	@Test
	public void priceText() {
		// The range prints low to high whichever field holds the larger value. Equal prices print
		// once, a 0 on one side leaves only the other, and both 0 give "".
		assertEquals("10.00 ~20.00 元", product(10, 20).getPriceStr());
		assertEquals("10.00 ~20.00 元", product(20, 10).getPriceStr());
		assertEquals("10.00 元", product(10, 10).getPriceStr());
		assertEquals("20.00 元", product(0, 20).getPriceStr());
		assertEquals("", product(0, 0).getPriceStr());
	}

	@Test
	public void originAndPlaceNames() {
		// Province 810000 prints alone even with an empty city, and 110000 with 110100 gives one
		// name in both forms. A null province still resolves the city in the short form, while a
		// null city empties getOrigin.
		assertEquals("香港", product("810000", "").getOrigin());
		assertEquals("澳门", product("820000", null).getProvinceAndCity());
		assertEquals("北京市", product("110000", "110100").getOrigin());
		assertEquals("北京市", product("110000", "110100").getProvinceAndCityStr());
		assertEquals("内蒙古自治区 包头市", product("150000", "150200").getProvinceAndCity());
		assertEquals("宁波", product(null, "330200").getProvinceAndCityStr());
		assertEquals("", product("330000", null).getOrigin());
		Product product = product("310000", "310100");
		product.setTown("310115");
		assertEquals("浦东新区", product.getTownName());
		// A non-empty place replaces the province and city names in getOrigin.
		product.setPlace("义乌");
		assertEquals("义乌", product.getOrigin());
	}

	@Test
	public void msnCategoryAndImages() {
		Product product = product(0, 0);
		// For the first address the invitee is copied into the presence-image link. Text with no
		// anchor, or a live.cn invitee, gives "".
		product.setMsncode("<a href=\"http://settings.messenger.live.com/?invitee=shop@hotmail.com&mkt=zh-cn\">");
		assertTrue(product.getMsnSigCode().contains("/users/shop@hotmail.com/presenceimage"));
		product.setMsncode("no code");
		assertEquals("", product.getMsnSigCode());
		product.setMsncode("<a href=\"http://settings.messenger.live.com/?invitee=shop@live.cn\">");
		assertEquals("", product.getMsnSigCode());
		// Category 99 has no name, yet proType 2 still routes its link under /buy. catId 0 gives
		// no link, and a null modifyTime gives no month-day text.
		product.setCatId(99);
		product.setProType(2);
		assertEquals("", product.getCatName());
		assertEquals("/buy/category-99.html", product.getCategoryUrl());
		product.setCatId(0);
		assertEquals("", product.getCategoryUrl());
		assertEquals("", product.getMonthAndDay());
		// With no imgPaths the map is empty. With two comma-separated paths it has two entries,
		// and key img1 holds the second path as 75-size, 240-size and original URLs.
		assertEquals(0, product.getProAddImg().size());
		product.setImgPaths("/pro/1.jpg,/pro/2.jpg");
		Map<String, List<String>> images = product.getProAddImg();
		assertEquals(2, images.size());
		assertEquals(Arrays.asList("http://img.example.com/pro/2_75.jpg", "http://img.example.com/pro/2_240.jpg",
				"http://img.example.com/pro/2.jpg"), images.get("img1"));
	}
}
