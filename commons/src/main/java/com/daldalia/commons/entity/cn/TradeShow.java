/*
 * A Serializable bean for one trade show, with no logic. Dates are kept as yyyy-MM-dd strings
 * rather than Date values, so that format is a precondition for anything that reformats them, such
 * as the date range text TradeShowTest checks.
 */
package com.daldalia.commons.entity.cn;

import java.io.Serializable;

/**
 * 展会信息 TradeShow
 */
public class TradeShow implements Serializable {
	private static final long serialVersionUID = 5855691807928509580L;
	/**
	 * Goes into the show's detail link, as in detail-4.
	 */
	private int showId;
	private String showName;//展会名称
	private String beginDate;//开始日期 yyyy-MM-dd
	private String endDate;//结束日期 yyyy-MM-dd
	/**
	 * A path without host; display puts the image host in front.
	 */
	private String logoImgPath;//展会Logo

	public int getShowId() {
		return showId;
	}

	public void setShowId(int showId) {
		this.showId = showId;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getLogoImgPath() {
		return logoImgPath;
	}

	public void setLogoImgPath(String logoImgPath) {
		this.logoImgPath = logoImgPath;
	}
}
