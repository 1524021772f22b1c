/*
 * JUnit tests for the User display getters: the address built from place names and street, the
 * head image URL with its fallback, and the MSN code check. The helper fixes the street, so only
 * the place codes vary.
 */
package com.daldalia.cn.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UserTest {

	private static User user(String province, String city, String town) {
		User user = new User();
		user.setProvince(province);
		user.setCity(city);
		user.setTown(town);
		user.setStreet("中山路1号");
		return user;
	}

	@Test
	public void display() {
		User user = user("310000", "310100", "310115");
		user.setHeadImgPath("/head/u1.jpg");
		assertEquals("上海市浦东新区中山路1号", user.getAddress());
		assertEquals("http://img.example.com/head/u1_100.jpg", user.getHeadImgPathSrc());
		// A blank path such as a single space falls back to the no-photo image, not just a null
		// one.
		user.setHeadImgPath(" ");
		assertEquals("/img/nophoto2.jpg", user.getHeadImgPathSrc());
		user.setMsncode("<a href=\"x?invitee=u@live.cn\">");
		assertEquals("", user.getMsnSigCode());
	}

	@Test
	public void address() {
		// Names join the street with no spaces. Province 810000 stands alone and hides the city,
		// an empty province leaves only the city, and a null city drops the province as well.
		assertEquals("浙江省杭州市中山路1号", user("330000", "330100", null).getAddress());
		assertEquals("香港中山路1号", user("810000", "330100", "").getAddress());
		assertEquals("杭州市中山路1号", user("", "330100", null).getAddress());
		assertEquals("中山路1号", user("330000", null, null).getAddress());
	}
}
