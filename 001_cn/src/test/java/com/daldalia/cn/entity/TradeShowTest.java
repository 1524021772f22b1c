/*
 * JUnit test for the TradeShow display getters: date range text, shortened name, detail link and
 * logo URL.
 */
package com.daldalia.cn.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TradeShowTest {

	@Test
	public void display() {
		TradeShow tradeShow = new TradeShow();
		tradeShow.setShowId(4);
		tradeShow.setShowName("第十届中国国际丝绸博览会暨杭州国际纺织展");
		tradeShow.setBeginDate("2010-05-01");
		tradeShow.setEndDate("2010-05-03");
		tradeShow.setLogoImgPath("/show/4.png");
		// The end date is printed without its year. The 19-character name keeps its first 11
		// characters with no suffix, while the 7-character name comes back whole.
		assertEquals("2010年05月01日-05月03日", tradeShow.getDateStr());
		assertEquals("第十届中国国际丝绸博览", tradeShow.getShowNameSubstr());
		assertEquals("http://tradeshow.cn.example.com/tradeshow/detail-4.html", tradeShow.getTradeShowDetailUrl());
		assertEquals("http://img.example.com/show/4.png", tradeShow.getLogoImgPathS());
		tradeShow.setShowName("杭州丝绸博览会");
		assertEquals("杭州丝绸博览会", tradeShow.getShowNameSubstr());
	}
}
