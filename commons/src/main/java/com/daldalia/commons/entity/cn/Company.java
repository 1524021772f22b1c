/*
 * A plain Serializable bean of raw company fields with getters and setters and no logic. Display
 * text such as the shortened name, member icon and logo URL is built from these values by the
 * Company getters that CompanyTest checks.
 */
package com.daldalia.commons.entity.cn;

import java.io.Serializable;

/**
 * 公司信息 Company
 */
public class Company implements Serializable {
	private static final long serialVersionUID = 5190643488495539288L;
	private String memberId;
	/**
	 * Only 2 has a stated meaning; CompanyTest shows it giving the gold-site icon and type 1
	 * giving none.
	 */
	private int memberType;//2-收费会员
	private String comName;//公司名称
	private String description;//公司简介
	/**
	 * A path, not a full URL: the display getter adds the image host and a size suffix.
	 */
	private String logoImgPath;//公司Logo
	private int videoId;//视频

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public int getMemberType() {
		return memberType;
	}

	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLogoImgPath() {
		return logoImgPath;
	}

	public void setLogoImgPath(String logoImgPath) {
		this.logoImgPath = logoImgPath;
	}

	public int getVideoId() {
		return videoId;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}
}
