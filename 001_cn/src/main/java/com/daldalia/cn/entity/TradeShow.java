/*
 * Adds display helpers to the shared trade show entity: a detail URL from B2BUrl, a title cut to
 * 11 characters, a Chinese date range and a logo file path.
 */
package com.daldalia.cn.entity;

import com.daldalia.cn.util.B2BUrl;
import com.daldalia.commons.util.StringUtil;
import com.daldalia.commons.util.WebUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * 展会信息 TradeShow
 */
@XmlType(name = "com.daldalia.cn.entity.TradeShow")
public class TradeShow extends com.daldalia.commons.entity.cn.TradeShow {
	private static final long serialVersionUID = 7347616126697270382L;

	/**
	 * @desc 获得展会的URL
	 * @return : String
	 */
	public String getTradeShowDetailUrl(){
		return B2BUrl.getTradeShowDetailUrl(this);
	}
	/**
	 * @desc 获取展会标题
	 * @return : String
	 */
	public String getShowNameSubstr(){
		if(this.getShowName().length()>11){
			return StringUtil.substring(this.getShowName(), 0, 11);
		}
		return this.getShowName();
	}
	/**
	 * @desc 获得展会日期
	 * @return : String
	 */
	public String getDateStr(){
		// Expects both dates as year-month-day joined by "-". Begin parts Y, M, D and end parts
		// Y2, M2, D2 give "Y年M月D日-M2月D2日", which leaves out the end year.
		String[] beginDate = this.getBeginDate().split("-");
		String[] endDate = this.getEndDate().split("-");
		StringBuffer beginDateStr = new StringBuffer();
		for(int i=0;i<beginDate.length;i++){
			beginDateStr.append(beginDate[i]);
			if(i==0){
				beginDateStr.append("年");
			}else if(i==1){
				beginDateStr.append("月");
			}
		}
		beginDateStr.append("日").append("-").append(endDate[1]).append("月").append(endDate[2]).append("日");
		return beginDateStr.toString();
	}
	
	public String getLogoImgPathS(){
		return WebUtil.getFilePath(this.getLogoImgPath());
	}
}
