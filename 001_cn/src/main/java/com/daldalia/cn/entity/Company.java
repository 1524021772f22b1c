/*
 * Extends the shared company entity with contact, location and account fields and derives display
 * strings and HTML snippets for company pages. Showroom links are built from the member id, and
 * the credit page URL is appended to the showroom URL. The IM snippets are cut out of the stored
 * qqcode and msncode markup. Location text turns the province and city codes into names through
 * LocaleUtil.
 */
package com.daldalia.cn.entity;

import com.daldalia.cn.util.B2BUrl;
import com.daldalia.commons.Config;
import com.daldalia.commons.util.StringUtil;
import com.daldalia.commons.util.WebUtil;
import com.daldalia.commons.util.cn.LocaleUtil;

import javax.xml.bind.annotation.XmlType;

@XmlType(name="com.daldalia.cn.entity.Company")
public class Company extends com.daldalia.commons.entity.cn.Company{

	private static final long serialVersionUID = 7399902201830353317L;
	private int userId;
	private String province;
	private String city;
	private int tqId;
	private String linkId;
	private String qq;
	private String qqcode;
	private String msn;
	private String msncode;
	
	private String bind;
	private boolean inquiryBasket;
	private User user;
	private String regLink;
	private String domain;
	
	public String getComNameSubstr(){
		// Shortens the company name to 15 characters with no suffix appended.
		return StringUtil.substring(this.getComName(), 15, "", false);
	}
	
	public String getShowroomUrl() {
		return B2BUrl.getShowroomUrl(this.getMemberId());
	}
	
	public String getShowroomVideoUrl(){
		return "http://" + this.getMemberId() + ".cn." + Config.getString("sys.domain")
		 + "/video/play-" + this.getVideoId() + ".html";
	}

	public String getCreditUrl(){
		return this.getShowroomUrl() + "/comment.html";
	}

	public String getMemberTypeImg(){
		// Only memberType 2 gets the icon. Every other value yields an empty string.
		if(this.getMemberType() == 2) //收费会员
			return "<img src='/img/ico/goldsite.jpg' />";
		return "";
	}
	
	public String getShowRegLinkImg(){
		if(StringUtil.isNotEmpty(this.getRegLink()) && !this.getRegLink().startsWith("http://")){
			return "<img src='/img/ico/i_lo3.gif' style=\"margin-bottom: -6px; margin-top: 5px;\" alt=\"网络工商\"/> ";
		}
		return "";
	}

	/**
	 * 获取qq的签名代码
	 */
	public String getQqSigCode(){
		String qqSigCode = "";
		// Keeps the stored markup up to the first "<img" and closes the anchor. For example, "<a
		// href='x'><img src='y'></a>" becomes "<a href='x'></a>". Without "<img" the result is "".
		if(StringUtil.isNotBlank(this.getQqcode()) && this.getQqcode().indexOf("<img")!=-1){
			qqSigCode = this.getQqcode().substring(0,this.getQqcode().indexOf("<img"))+"</a>";
		}
		return qqSigCode;
	}
	/**
	 * 获取msn的签名代码
	 */
	public String getMsnSigCode(){
		String msnSigKey = "";
		if(StringUtil.isNotBlank(msncode) && msncode.indexOf("?invitee=")!=-1 && msncode.lastIndexOf("com&")>msncode.indexOf("?invitee=")){
			// The key runs from just after "?invitee=" to the end of the last "com". For example,
			// "?invitee=k.com&x" gives "k.com". Without "com&" after the marker the key stays empty.
			msnSigKey = msncode.substring(msncode.indexOf("?invitee=")+9, msncode.lastIndexOf("com&")+3);
		}
		// When a key was found, the variable is reused to hold the HTML, a presence image plus a
		// chat link that both embed the key. So the method returns either that HTML or "".
		if(StringUtil.isNotBlank(msnSigKey)){
			StringBuffer bf = new StringBuffer();
			bf.append("<img style=\"border-style: none;\" src=\"http://messenger.services.live.com/users/")
			.append(msnSigKey)
			.append("/presenceimage?mkt=zh-cn\" width=\"19\" height=\"17\" />");
			bf.append("<a target=\"_blank\" href=\"http://settings.messenger.live.com/Conversation/IMMe.aspx?invitee=")
			.append(msnSigKey)
			.append("&mkt=zh-cn\">");
			bf.append("在线洽谈</a>");
			
			msnSigKey = bf.toString();
		}
		return msnSigKey;
	}
	
	public String getImgPath100(){
		// Derived from the logo path by WebUtil, so it changes whenever the logo path does.
		return WebUtil.get100ImgPath(this.getLogoImgPath());
	}
	
	//获取省市
	public String getProvinceAndCity(){
		String address = "";
		if(StringUtil.isNotEmpty(this.getProvince())){
			// If the resolved province name contains either of these two region names, that name
			// is returned alone and the city is ignored.
			if(LocaleUtil.getProvince(this.getProvince()).indexOf("香港") != -1){
				return "香港";
			}
			if(LocaleUtil.getProvince(this.getProvince()).indexOf("澳门") != -1){
				return "澳门";
			}
			// With a province but no city, address stays "". Only a city with no province falls
			// through to the city-only branch below.
			if(StringUtil.isNotEmpty(this.getCity())){
				// If the province name already contains the city name, only the province is shown,
				// so the same name is not repeated. Otherwise the result is "province city",
				// joined by one space.
				if(LocaleUtil.getProvince(this.getProvince()).indexOf(LocaleUtil.getCity(this.getCity()))!= -1){
					address = LocaleUtil.getProvince(this.getProvince());
				}else{
					address = LocaleUtil.getProvince(this.getProvince()) + " " + LocaleUtil.getCity(this.getCity());
				}
			}
		}else if(StringUtil.isNotEmpty(this.getCity())){
			address = LocaleUtil.getCity(this.getCity());
		}
		return address;
	}
	
	//格式化后的公司简介
	public String getFormatDescription1(){
		String text = this.getDescription();
		// Truncation to 150 characters happens before formatText2, so the limit applies to the raw
		// text, not to any markup the formatting adds.
		text = StringUtil.substring(text, 150, "...", false);
		text = StringUtil.formatText2(text);
		text = StringUtil.substring(text, "<br/>", 3, "...");
		return text;
	}
	
	public String getProvinceName(){
		return LocaleUtil.getProvince(this.getProvince());
	}
	
	public String getCityName(){
		return LocaleUtil.getCity(this.getCity());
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

	public boolean isInquiryBasket() {
		return inquiryBasket;
	}

	public void setInquiryBasket(boolean inquiryBasket) {
		this.inquiryBasket = inquiryBasket;
	}

	public int getTqId() {
		return tqId;
	}

	public void setTqId(int tqId) {
		this.tqId = tqId;
	}

	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getMsn() {
		return msn;
	}

	public void setMsn(String msn) {
		this.msn = msn;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getQqcode() {
		return qqcode;
	}

	public void setQqcode(String qqcode) {
		this.qqcode = qqcode;
	}

	public String getMsncode() {
		return msncode;
	}

	public void setMsncode(String msncode) {
		this.msncode = msncode;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getBind() {
		return bind;
	}

	public void setBind(String bind) {
		this.bind = bind;
	}

	public String getRegLink() {
		return regLink;
	}

	public void setRegLink(String regLink) {
		this.regLink = regLink;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}
	
}
