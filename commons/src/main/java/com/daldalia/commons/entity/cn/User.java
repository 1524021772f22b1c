/*
 * A Serializable bean of a user's head image, MSN snippet and address parts, with getters and
 * setters and no logic. The place fields hold codes, not names; UserTest shows them resolved and
 * joined with the street into one address.
 */
package com.daldalia.commons.entity.cn;

import java.io.Serializable;

/**
 * 用户信息 User
 */
public class User implements Serializable {
	private static final long serialVersionUID = 6185283795786836569L;
	/**
	 * A blank value, not only a null one, leads to the no-photo image in UserTest.
	 */
	private String headImgPath;//头像
	/**
	 * An HTML snippet; UserTest shows a live.cn invitee giving no output.
	 */
	private String msncode;//MSN签名代码
	private String province;//省
	private String city;//市
	private String town;//区
	/**
	 * Free text appended unchanged after the place names.
	 */
	private String street;//街道

	public String getHeadImgPath() {
		return headImgPath;
	}

	public void setHeadImgPath(String headImgPath) {
		this.headImgPath = headImgPath;
	}

	public String getMsncode() {
		return msncode;
	}

	public void setMsncode(String msncode) {
		this.msncode = msncode;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getTown() {
		return town;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}
}
