/*
 * Extends the shared user entity with a head image URL that has a placeholder, a presence snippet
 * built from msncode, and a full address joined from province, city, town and street. A memberId
 * and a linked Company are held as plain fields.
 */
package com.daldalia.cn.entity;

import com.daldalia.commons.util.StringUtil;
import com.daldalia.commons.util.WebUtil;
import com.daldalia.commons.util.cn.LocaleUtil;

import javax.xml.bind.annotation.XmlType;

/**
 * 用户信息 User
 */
@XmlType(name = "com.daldalia.cn.entity.User")
public class User extends com.daldalia.commons.entity.cn.User {
	private static final long serialVersionUID = 5702353031036057447L;
	private String memberId;
	private Company company;

	public String getHeadImgPathSrc(){
		// A blank head image path falls back to the fixed placeholder image; otherwise the 100
		// size variant from WebUtil is used.
		if(StringUtil.isBlank(this.getHeadImgPath())){
			return "/img/nophoto2.jpg";
		}else{
			return WebUtil.get100ImgPath(this.getHeadImgPath());
		}
	}
	
	public String getMsnSigCode(){
		String msnSigKey = "";
		//获取到msnSigKey 这个标签里唯一的识别码值
		if(StringUtil.isNotBlank(this.getMsncode()) && this.getMsncode().indexOf("?invitee=")!=-1 && this.getMsncode().lastIndexOf("com&")>this.getMsncode().indexOf("?invitee=")){
			msnSigKey = this.getMsncode().substring(this.getMsncode().indexOf("?invitee=")+9,this.getMsncode().lastIndexOf("com&")+3);
			msnSigKey = escapeAttribute(msnSigKey);
		}
		if(StringUtil.isNotBlank(msnSigKey)){ //拼接标签字符串
			StringBuffer bf = new StringBuffer(); 
			bf.append("<img style=\"border-style: none;\" src=\"http://messenger.services.live.com/users/")
				.append(msnSigKey).append("/presenceimage?mkt=zh-cn\" width=\"19\" height=\"17\" />");
			bf.append("<a rel=\"nofollow\" target=\"_blank\" href=\"http://settings.messenger.live.com/Conversation/IMMe.aspx?invitee=")
				.append(msnSigKey).append("&mkt=zh-cn\">");
			bf.append("MSN在线</a>");
			msnSigKey = bf.toString();
		}
		return msnSigKey;
	}
	
	/**
	 * Private to this class, so Product keeps its own copy of the same five-character mapping.
	 */
	private static String escapeAttribute(String value){
		StringBuilder sb = new StringBuilder(value.length());
		for(char c : value.toCharArray()){
			switch(c){
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Unlike Product's location getters, this joins the names without spaces and appends the
	 * county and street in every branch. For 香港 or 澳门 the city is skipped. With a province but no
	 * city, the prefix is empty, which leaves only the county and street.
	 */
	public String getAddress(){
		String address = "";
		if(StringUtil.isNotEmpty(this.getProvince())){
			if(LocaleUtil.getProvince(this.getProvince()).indexOf("香港")!=-1){
				return "香港"+LocaleUtil.getCounty(this.getTown())+this.getStreet();
			}else if(LocaleUtil.getProvince(this.getProvince()).indexOf("澳门")!=-1){
				return "澳门"+LocaleUtil.getCounty(this.getTown())+this.getStreet();
			}else{
				if(StringUtil.isNotEmpty(this.getCity())){
					if(LocaleUtil.getProvince(this.getProvince()).indexOf(LocaleUtil.getCity(this.getCity()))!=-1){
						address = LocaleUtil.getProvince(this.getProvince());
					}else{
						// The province and city are concatenated directly. Example: 浙江省 and 杭州市
						// give 浙江省杭州市, followed by the county and street.
						address = LocaleUtil.getProvince(this.getProvince())+LocaleUtil.getCity(this.getCity());
					}
				}
			}
		}else{
			if(StringUtil.isNotEmpty(this.getCity())){
				address = LocaleUtil.getCity(this.getCity());
			}
		}
		return address+LocaleUtil.getCounty(this.getTown())+this.getStreet();
	}
	
	public String getMemberId() {
		return memberId;
	}	
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public Company getCompany() {
		return company;
	}
	public void setCompany(Company company) {
		this.company = company;
	}	
}
