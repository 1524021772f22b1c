/*
 * JUnit tests for the Company display getters, which turn stored fields into a shortened name,
 * showroom and credit links, a member icon, place names, a logo URL, QQ and MSN snippets and a
 * three-line description. The expected strings are exact, so a change to a link pattern, an image
 * suffix or the place-name lookup shows up here. Place codes are checked only through the names
 * they resolve to.
 */
package com.daldalia.cn.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CompanyTest {

	@Test
	public void display() {
		Company company = new Company();
		company.setMemberId("hzsilk");
		company.setComName("杭州丝绸进出口贸易有限责任公司江干分公司");
		company.setMemberType(2);
		company.setProvince("330000");
		company.setCity("330100");
		company.setLogoImgPath("/logo/hz.gif");
		// The 20-character name comes back as its first 15 characters with no suffix added.
		assertEquals("杭州丝绸进出口贸易有限责任公司", company.getComNameSubstr());
		assertEquals("http://hzsilk.cn.example.com", company.getShowroomUrl());
		assertEquals("http://hzsilk.cn.example.com/comment.html", company.getCreditUrl());
		// Member type 2 gives the gold-site icon tag; type 1, checked at the end, gives an empty
		// string.
		assertEquals("<img src='/img/ico/goldsite.jpg' />", company.getMemberTypeImg());
		assertEquals("浙江省 杭州市", company.getProvinceAndCity());
		// The logo path gains _100 before its extension, and the image host is put in front.
		assertEquals("http://img.example.com/logo/hz_100.gif", company.getImgPath100());
		company.setMemberType(1);
		assertEquals("", company.getMemberTypeImg());
	}

	@Test
	public void placeNames() {
		Company company = new Company();
		company.setProvince("820000");
		company.setCity("330100");
		// Province 820000 prints alone, and the city is ignored; the pair 120000/120100 prints a
		// single name. A null province still yields the city name, while a null city empties the
		// joined text even though getProvinceName still resolves the province.
		assertEquals("澳门", company.getProvinceAndCity());
		company.setProvince("120000");
		company.setCity("120100");
		assertEquals("天津市", company.getProvinceAndCity());
		company.setProvince(null);
		assertEquals("天津市", company.getProvinceAndCity());
		company.setProvince("440000");
		company.setCity(null);
		assertEquals("", company.getProvinceAndCity());
		assertEquals("广东省", company.getProvinceName());
	}

	@Test
	public void qqAndMsnCodes() {
		Company company = new Company();
		// For the anchor wrapping an image, the QQ code keeps the tag and drops the image; the
		// anchor wrapping plain text gives "". The MSN code becomes a 在线洽谈 link for the k.com
		// invitee and "" for k.cn.
		company.setQqcode("<a href=\"tencent://message/?uin=123\"><img src=\"qq.gif\"/></a>");
		assertEquals("<a href=\"tencent://message/?uin=123\"></a>", company.getQqSigCode());
		company.setQqcode("<a href=\"tencent://message/?uin=123\">QQ</a>");
		assertEquals("", company.getQqSigCode());
		company.setMsncode("<a href=\"x?invitee=k.com&mkt=zh-cn\">");
		assertTrue(company.getMsnSigCode().contains("invitee=k.com&mkt=zh-cn\">在线洽谈</a>"));
		company.setMsncode("<a href=\"x?invitee=k.cn\">");
		assertEquals("", company.getMsnSigCode());
	}

	@Test
	public void descriptionIsCutToThreeLines() {
		Company company = new Company();
		// Both \r\n and \n become <br/>. Three lines are kept and ... is appended when a fourth
		// follows; a single 160-character line is cut to 150 characters plus ....
		company.setDescription("第一行\r\n第二行\n第三行\n第四行");
		assertEquals("第一行<br/>第二行<br/>第三行...", company.getFormatDescription1());
		company.setDescription("第一行\n第二行");
		assertEquals("第一行<br/>第二行", company.getFormatDescription1());
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 160; i++)
			text.append('字');
		company.setDescription(text.toString());
		assertEquals(text.substring(0, 150) + "...", company.getFormatDescription1());
	}
}
