/*
 * A Serializable bean shared by sell offers and buy requests, with getters and setters and no
 * logic. proType tells the two apart, and the detail and category links in ProductTest go under
 * /sell or /buy by it. price1 and price2 form a range that may come in either order or with one
 * side 0. The place fields hold codes or text that display getters turn into names.
 */
package com.daldalia.commons.entity.cn;

import java.io.Serializable;
import java.util.Date;

/**
 * 产品信息、求购信息 Product
 */
public class Product implements Serializable {
	private static final long serialVersionUID = -4757226302681921640L;
	private int proId;
	private String proName;//产品名称
	/**
	 * ProductTest shows 1 routing links under /sell and 2 under /buy.
	 */
	private int proType;//1-供应 2-求购
	/**
	 * 0 gives no category link in ProductTest.
	 */
	private int catId;//分类
	/**
	 * Either price may be the larger one, and 0 marks that side as absent in the price text.
	 */
	private float price1;//价格1
	private float price2;//价格2
	/**
	 * A path without host; display adds the image host and a size suffix such as _100 before the
	 * extension.
	 */
	private String imgPath;//图片
	/**
	 * ProductTest shows two paths giving two map entries, with key img1 built from the second
	 * path.
	 */
	private String imgPaths;//其他图片，多个用逗号隔开
	/**
	 * When set, this text replaces the province and city names in the origin text.
	 */
	private String place;//产地
	private String province;//省
	private String city;//市
	private String town;//区
	private int minOrderNum;//最小起订量
	private String minOrderUnit;//起订单位
	/**
	 * A null value leaves the month-day text empty.
	 */
	private Date modifyTime;//修改时间
	private int validDay;//有效天数，0为永不失效
	private int videoId;//视频

	public int getProId() {
		return proId;
	}

	public void setProId(int proId) {
		this.proId = proId;
	}

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public int getProType() {
		return proType;
	}

	public void setProType(int proType) {
		this.proType = proType;
	}

	public int getCatId() {
		return catId;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	public float getPrice1() {
		return price1;
	}

	public void setPrice1(float price1) {
		this.price1 = price1;
	}

	public float getPrice2() {
		return price2;
	}

	public void setPrice2(float price2) {
		this.price2 = price2;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getImgPaths() {
		return imgPaths;
	}

	public void setImgPaths(String imgPaths) {
		this.imgPaths = imgPaths;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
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

	public int getMinOrderNum() {
		return minOrderNum;
	}

	public void setMinOrderNum(int minOrderNum) {
		this.minOrderNum = minOrderNum;
	}

	public String getMinOrderUnit() {
		return minOrderUnit;
	}

	public void setMinOrderUnit(String minOrderUnit) {
		this.minOrderUnit = minOrderUnit;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	public int getValidDay() {
		return validDay;
	}

	public void setValidDay(int validDay) {
		this.validDay = validDay;
	}

	public int getVideoId() {
		return videoId;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}
}
