/*
 * Extends the shared product entity with view-ready values for product and purchase-request pages:
 * formatted prices, location text, detail and category URLs, resized image paths and contact
 * snippets built from stored markup. Each derived getter reads fields of this instance or its
 * parent, plus lookups in Config, LocaleUtil, CategoryUtil, DateUtil, WebUtil and B2BUrl. Nothing
 * is cached, so the order of calls does not matter and a changed field shows up on the next call.
 * Many getters fall back to an empty string when their inputs are missing, zero or not in the
 * expected shape. The rest are plain fields with accessors that callers fill before rendering.
 */
package com.daldalia.cn.entity;

import com.daldalia.cn.util.B2BUrl;
import com.daldalia.commons.Config;
import com.daldalia.commons.entity.Category;
import com.daldalia.commons.util.CategoryUtil;
import com.daldalia.commons.util.DateUtil;
import com.daldalia.commons.util.StringUtil;
import com.daldalia.commons.util.WebUtil;
import com.daldalia.commons.util.cn.LocaleUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlType;

/**
 * 产品信息、求购信息Product entity.
 */
@XmlType(name = "com.daldalia.cn.entity.Product")
public class Product extends com.daldalia.commons.entity.cn.Product {

	private static final long serialVersionUID = -6208064737759632256L;
	private String loginMemberId;
	
	//关联memberId
	private String memberId;	
	//用户类型
	private int memberType;
	//供应类型
	private String businessTypes;
	//公司名称
	private String comName;	
	private int tqId;
	//其他信息
	private String linkId;
	private String qq;
	private String qqcode;
	private String msn;
	private String msncode;
	private String brief2;
	
	//相关产品总数目
	private int relateProductCount;
	//相关产品URL链接
	private String relateProductUrl;
	private String tel;
	private String mobile;
	private String bind;
	
	/**
	 * Stored as given; getMonthAndDay does not read it and formats the parent's modify time
	 * instead.
	 */
	private String modifyTimeStr;
	
	private boolean topSite;
	private String topLink;
	private boolean inquiryBasket;
	
	private String inquiryValue;
	
	//登记链接
	private String regLink;
	

	/**
	 * Builds the display price from price1 and price2, where a value of zero or below counts as
	 * unset. With both set, the smaller is shown first as a range; otherwise the single set value
	 * is shown; with neither set the result is empty. Example: price1 = 20 and price2 = 12.5 give
	 * "12.50 ~20.00 元".
	 */
	public String getPriceStr(){
		// The pattern keeps two decimals and carries a trailing space as a suffix, so each number
		// is followed by a space before "~" or the unit.
		DecimalFormat priceFormat = new DecimalFormat("0.00 ");
		String str = "";
		if(this.getPrice1()>0 || this.getPrice2()>0){
			String unit = "元";
			if((this.getPrice1()>0 && this.getPrice2()>0)){
				if(this.getPrice1()==this.getPrice2()){
					str = priceFormat.format(this.getPrice1())+unit;
				}else if(this.getPrice1()>this.getPrice2()){
					str = priceFormat.format(this.getPrice2())+"~"+priceFormat.format(this.getPrice1())+unit;
				}else{
					str = priceFormat.format(this.getPrice1())+"~"+priceFormat.format(this.getPrice2())+unit;
				}
			}else{
				// Only one price is positive in this branch, so at most one of the two assignments
				// below takes effect.
				if(this.getPrice1()>0){
					str = priceFormat.format(this.getPrice1())+unit;
				}
				if(this.getPrice2()>0){
					str = priceFormat.format(this.getPrice2())+unit;
				}
			}
		}
		return str;
	}
	/**
	 * @desc 获取登记链接是否显示图片
	 * @return : String
	 */
	public String getShowRegLinkImg(){
		String showRegLinkImg = "";
		if(StringUtil.isNotEmpty(this.getRegLink()) && !this.getRegLink().startsWith("http://")){
			showRegLinkImg = "<img src=\'/img/ico/i_lo3.gif\' style=\"margin-bottom:-5px;\" /> ";
		}
		return showRegLinkImg;
	}
	/**
	 * @desc 截取qqsig的地址
	 * @return : String
	 */
	public String getQqSigCode(){
		String qqSigCode = "";
		// Keeps the stored qqcode markup up to the first "<img" and closes it with "</a>", which
		// drops the image. Example: "<a href='x'><img src='y'></a>" becomes "<a href='x'></a>".
		// Markup without "<img" yields an empty string.
		if(StringUtil.isNotBlank(this.getQqcode()) && this.getQqcode().indexOf("<img") != -1){
			qqSigCode = this.getQqcode().substring(0,this.getQqcode().indexOf("<img"))+"</a>";
		}
		return qqSigCode;
	}
	/**
	 *@desc 获取msn标签中的key值
	 *@return : String
	 */	
	public String getMsnSigCode(){
		String msnSigKey = "";
		//获取到msnSigKey 这个标签里唯一的识别码值
		if(StringUtil.isNotBlank(this.msncode) && this.msncode.indexOf("?invitee=")!=-1 && this.msncode.lastIndexOf("com&")>this.msncode.indexOf("?invitee=")){
			msnSigKey = this.msncode.substring(this.msncode.indexOf("?invitee=")+9,this.msncode.lastIndexOf("com&")+3);
			// The key is written into both a src and an href attribute below, so quotes, angle
			// brackets and ampersands are turned into entities first.
			msnSigKey = escapeAttribute(msnSigKey);
		}
		// An empty key after extraction means no snippet, so the method returns an empty string.
		if(StringUtil.isNotBlank(msnSigKey)){ //拼接标签字符串
			StringBuffer bf = new StringBuffer(); 
			bf.append("<img style=\"border-style: none;margin-right:1px;\" src=\"http://messenger.services.live.com/users/")
				.append(msnSigKey).append("/presenceimage?mkt=zh-cn\" width=\"19\" height=\"17\" />");
			bf.append("<a rel=\"nofollow\" target=\"_blank\" href=\"http://settings.messenger.live.com/Conversation/IMMe.aspx?invitee=")
				.append(msnSigKey).append("&mkt=zh-cn\">");
			bf.append("MSN在线</a>");
			msnSigKey = bf.toString();
		}
		return msnSigKey;
	}
	
	/**
	 * Walks the input one char at a time and replaces the five characters that are special in HTML
	 * attributes with entities. The builder starts at the input length and grows if replacements
	 * make the text longer.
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
	
	public String getProNameSubstr(){
		// Truncation is left to StringUtil.substring with a limit of 15 and a "..." marker;
		// getProNameSubstr6 makes the same call with 6.
		return StringUtil.substring(this.getProName(), 15, "...", false);
	}
	public String getProNameSubstr6(){
		return StringUtil.substring(this.getProName(), 6, "...", false);
	}
	
	/**
	 * @desc 获取Showroom首页URL
	 * @return : String 
	 */
	public String getShowroomUrl(){
		return B2BUrl.getShowroomUrl(this.getMemberId());
	}
	/**
	 * @desc Showroom页面留言URL
	 * @return : String
	 */
	public String getShowroomCommentUrl(){
		// Built on the showroom root from B2BUrl, so it depends on memberId being set.
		return this.getShowroomUrl()+"/comment.html";
	}
	/**
	 * @desc 会员视频播放URL
	 * @return : String
	 */
	public String getShowroomVideoUrl(){
		// Builds the host directly from the memberId field as a subdomain under the configured
		// sys.domain, without B2BUrl. Example: memberId abc and video 5 give host
		// abc.cn.<sys.domain> with path /video/play-5.html.
		return "http://"+this.memberId+".cn."+Config.getString("sys.domain")+"/video/play-"+this.getVideoId()+".html";
	}
	/**
	 * 
	 * @desc 产品详情页URL	
	 * @return : String
	 */
	public String getProductDetailUrl(){
		return B2BUrl.getProductDetailUrl(this.getProId());
	}
	/**
	 * @desc 交易详情URL
	 * @return : String
	 */
	public String getTradeDetailUrl(){
		return B2BUrl.getTradeDetailUrl(this);
	}
	/**
	 * @desc 获得showroom产品详情URL
	 * @return  String
	 */
	public String getShowroomProductDetailUrl(){
		// The isBig5 config value, compared case-insensitively with "true", selects the
		// detail.big5 or detail.cn host. The product name is URL-encoded into the path.
		if(StringUtil.equalsIgnoreCase("true", Config.getString("isBig5"))){
			return "http://detail.big5."+Config.getString("sys.domain")+"/product/"+this.getProId()+"/"+B2BUrl.encodeUrl(this.getProName())+".html";
		}else{
			return "http://detail.cn."+Config.getString("sys.domain")+"/product/"+this.getProId()+"/"+B2BUrl.encodeUrl(this.getProName())+".html";
		}
	}
	/**
	 * @desc 获得showroom交易信息详情URL
	 * @return : String
	 */
	public String getShowroomTradeDetailUrl(){
		if(StringUtil.equalsIgnoreCase("true", Config.getString("isBig5"))){
			// proType 1 maps to the sell path; every other value, not just 2, maps to buy.
			if(this.getProType() == 1){
				return "http://detail.big5."+Config.getString("sys.domain")+"/sell/"+this.getProId()+"/"+B2BUrl.encodeUrl(this.getProName())+".html";
			}else{
				return "http://detail.big5."+Config.getString("sys.domain")+"/buy/"+this.getProId()+"/"+B2BUrl.encodeUrl(this.getProName())+".html";
			}
		}else{
			if(this.getProType() == 1){
				return "http://detail.cn."+Config.getString("sys.domain")+"/sell/"+this.getProId()+"/"+B2BUrl.encodeUrl(this.getProName())+".html";
			}else{
				return "http://detail.cn."+Config.getString("sys.domain")+"/buy/"+this.getProId()+"/"+B2BUrl.encodeUrl(this.getProName())+".html";
			}
		}
	}
	/**
	 * 产品分类URL
	 * @return : String
	 */
	public String getCategoryUrl(){
		// catId 0 means no category and gives an empty link. proType 1 adds "sell" and 2 adds
		// "buy"; any other value leaves that segment out. Example: proType 3 and catId 7 give
		// "//category-7.html".
		if(this.getCatId() == 0){
			return "";
		}else{
			StringBuffer url = new StringBuffer();
			url.append("/");
			if(this.getProType() == 1){
				url.append("sell");
			}else if(this.getProType() == 2){
				url.append("buy");
			}
			url.append("/category-").append(this.getCatId());
			url.append(".html");
			return url.toString();
		}
	}
	
	/**
	 * 小图路径75
	 * @return
	 */
	public String getImgPath75() {
		// Each size getter passes the same imgPath through a different WebUtil mapping.
		return WebUtil.get75ImgPath(this.getImgPath());
	}
	
	/**
	 * 小图路径100
	 * @return
	 */
	public String getImgPath100() {
		return WebUtil.get100ImgPath(this.getImgPath());
	}
	/**
	 * 求购图路径240
	 * @return
	 */
	public String getImgPath240() {
		return WebUtil.get240ImgPath(this.getImgPath());
	}
	
	/**
	 * 新建大图路径
	 * @return
	 */
	public String getImgPathS(){
		return WebUtil.getImgPath(this.getImgPath());
	}
	/**
	 * 产地
	 * @return
	 */
	public String getOrigin(){
		// An explicit place takes priority. Otherwise the text is derived from the province and
		// city codes with the same rules as getProvinceAndCity.
		if(StringUtil.isNotBlank(this.getPlace())){			
			return this.getPlace();
		}else{
			String address = "";
			if(StringUtil.isNotEmpty(this.getProvince())){
				// Province names containing 香港 or 澳门 return just that name, and the city is
				// ignored.
				if(LocaleUtil.getProvince(this.getProvince()).indexOf("香港")!=-1){
					return "香港";
				}else if(LocaleUtil.getProvince(this.getProvince()).indexOf("澳门")!=-1){
					return "澳门";
				}else{
					// With a province but no city, the address stays empty.
					if(StringUtil.isNotEmpty(this.getCity())){
						// When the city name is contained in the province name, for example when
						// both codes resolve to the same name, only the province is shown so the
						// name is not repeated.
						if(LocaleUtil.getProvince(this.getProvince()).indexOf(LocaleUtil.getCity(this.getCity()))!=-1){
							address = LocaleUtil.getProvince(this.getProvince());
						}else{
							address = LocaleUtil.getProvince(this.getProvince())+" "+LocaleUtil.getCity(this.getCity());
						}
					}
				}
			}else{
				if(StringUtil.isNotEmpty(this.getCity())){
					address = LocaleUtil.getCity(this.getCity());
				}
			}
			return address;
		}
	}
	/**
	 * 最小供应量
	 * @return
	 */
	public String getMinOrderStr(){
		String str = "";
		// Needs both a positive quantity and a non-empty unit. Example: 100 and 件 give "100 件"; a
		// quantity of 0 gives "".
		if(this.getMinOrderNum()>0 && StringUtil.isNotEmpty(this.getMinOrderUnit())){
			str = this.getMinOrderNum()+" "+this.getMinOrderUnit();
		}
		return str;
	}
	/**
	 * 截产品名字长度为6个字
	 * @return
	 */
	public String getProNameStr(){
		// Cuts to the first 6 characters with no marker, unlike getProNameSubstr6.
		if(this.getProName().length()>6){
			return this.getProName().substring(0,6);
		}
		return this.getProName();
	}	
	
	/**
	 * 获得省和地区 不加县或县级市,去掉"省"和"市"  ex.浙江 杭州
	 * @return
	 */
	public String getProvinceAndCityStr(){
		// Chooses the same parts as getProvinceAndCity, then removes every 省 from the province
		// name and every 市 from the city name. Example: 浙江省 and 杭州市 give "浙江 杭州".
		String address = "";
		if(StringUtil.isNotEmpty(this.getProvince())){
			if(LocaleUtil.getProvince(this.getProvince()).indexOf("香港")!=-1){
				return "香港";
			}else if(LocaleUtil.getProvince(this.getProvince()).indexOf("澳门")!=-1){
				return "澳门";
			}else{
				if(StringUtil.isNotEmpty(this.getCity())){
					if(LocaleUtil.getProvince(this.getProvince()).indexOf(LocaleUtil.getCity(this.getCity()))!=-1){
						address = LocaleUtil.getProvince(this.getProvince()).replace("省", "");
					}else{
						address = LocaleUtil.getProvince(this.getProvince()).replace("省", "")+" "+LocaleUtil.getCity(this.getCity()).replace("市", "");
					}
				}
			}
		}else{
			if(StringUtil.isNotEmpty(this.getCity())){
				address = LocaleUtil.getCity(this.getCity()).replace("市", "");
			}
		}
		return address;
	}
	/**
	 * 获得省和地区 不加县或县级市  ex.浙江省 杭州市
	 * @return
	 */
	public String getProvinceAndCity(){
		String address = "";
		if(StringUtil.isNotEmpty(this.getProvince())){
			if(LocaleUtil.getProvince(this.getProvince()).indexOf("香港")!=-1){
				return "香港";
			}else if(LocaleUtil.getProvince(this.getProvince()).indexOf("澳门")!=-1){
				return "澳门";
			}else{
				if(StringUtil.isNotEmpty(this.getCity())){
					if(LocaleUtil.getProvince(this.getProvince()).indexOf(LocaleUtil.getCity(this.getCity()))!=-1){
						address = LocaleUtil.getProvince(this.getProvince());
					}else{
						address = LocaleUtil.getProvince(this.getProvince())+" "+LocaleUtil.getCity(this.getCity());
					}
				}
			}
		}else{
			if(StringUtil.isNotEmpty(this.getCity())){
				address = LocaleUtil.getCity(this.getCity());
			}
		}
		return address;
	}
	
	/**
	 * 
	 * @desc 获得月日
	 * @return : String
	 */
	public String getMonthAndDay(){		
		// Splits the formatted modify time on "-" and keeps the second and third parts, so a
		// year-month-day string yields month-day. A result with fewer than three parts gives an
		// empty string.
		String[] beginDate = DateUtil.formatDate(this.getModifyTime()).split("-");
		if(beginDate!=null && beginDate.length>2){
			return beginDate[1]+"-"+beginDate[2];
		}
		return "";
	}	
	/**
	 * @desc 获取台面区   求购商情/供应商情 文本 
	 * @return : text
	 */
	public String getProTypeText(){
		// Only proType 2 reads as a purchase request; every other value reads as supply.
		// getProTypeStr below uses the same rule.
		if(this.getProType() == 2){
			return "求购商情";
		}
		return "供应商情";
	}
	/**
	 * @desc 获取 求购/供应 文本
	 * @return : String
	 */
	public String getProTypeStr(){
		if(this.getProType() == 2){
			return "求购";
		}
		return "供应";
	}
	/**
	 * @desc 获取信息有效时间
	 * @return: String
	 */
	public String getValidDayText(){
		// validDay 0 means the entry never expires. Any other value is printed with a 天 suffix;
		// for example, 30 gives "30天".
		if(this.getValidDay() == 0){
			return "永不失效";
		}else{
			return this.getValidDay()+"天";
		}
	}
	/**
	 * @desc 获取产品分类名字
	 * @return String
	 */
	public String getCatName(){		
		// Looks the category up by catId through CategoryUtil; an id that matches nothing yields
		// an empty name.
		Category cat = CategoryUtil.getById(this.getCatId());
		if(cat != null){
			return cat.getCatName();
		}else{
			return "";
		}
	}
	/**
	 * 获得出现在下面大图之下的其他小图
	 * @return
	 */
	public Map<String, List<String>> getProAddImg()
	{
		// Splits imgPaths on commas and stores each path under the key img0, img1 and so on. Each
		// key holds three variants in a fixed order: the 75 size, the 240 size and the full path.
		// HashMap iteration need not follow the split order, so the position is kept in the key.
		Map<String, List<String>> proAddImg = new HashMap<String, List<String>>();
		int i=0;
		for (String imgPath : StringUtil.toArray(this.getImgPaths(), ",")) {
			
			List<String> imgPathList = new ArrayList<String>();
			imgPathList.add(WebUtil.get75ImgPath(imgPath));
			imgPathList.add(WebUtil.get240ImgPath(imgPath));
			imgPathList.add(WebUtil.getImgPath(imgPath));
			proAddImg.put("img"+i, imgPathList);
			i++;
		}
		
		return proAddImg;
	}
	
	/**
	 * @desc 获得省的显示名称
	 * @return : String
	 */
	public String getProvinceName(){
		// Translates the raw province, city and town codes into display names; the town code goes
		// through getCounty.
		return LocaleUtil.getProvince(this.getProvince());
	}
	/**
	 * @desc 获得市的显示名称
	 * @return : String
	 */
	public String getCityName(){
		return LocaleUtil.getCity(this.getCity());
	}
	/**
	 * @desc 获得区的显示名称
	 * @return : String
	 */
	public String getTownName(){
		return LocaleUtil.getCounty(this.getTown());
	}
	//Setters and Getters

	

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


	public int getRelateProductCount() {
		return relateProductCount;
	}
	public void setRelateProductCount(int relateProductCount) {
		this.relateProductCount = relateProductCount;
	}
	public boolean getTopSite() {
		return topSite;
	}

	public void setTopSite(boolean topSite) {
		this.topSite = topSite;
	}

	public String getTopLink() {
		return topLink;
	}

	public void setTopLink(String topLink) {
		this.topLink = topLink;
	}
	public String getRelateProductUrl() {
		return relateProductUrl;
	}

	public void setRelateProductUrl(String relateProductUrl) {
		this.relateProductUrl = relateProductUrl;
	}
	public boolean isInquiryBasket() {
		return inquiryBasket;
	}
	public void setInquiryBasket(boolean inquiryBasket) {
		this.inquiryBasket = inquiryBasket;
	}	
	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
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
	public String getBrief2() {
		return brief2;
	}
	public void setBrief2(String brief2) {
		this.brief2 = brief2;
	}
	
	public String getInquiryValue() {
		return inquiryValue;
	}
	public void setInquiryValue(String inquiryValue) {
		this.inquiryValue = inquiryValue;
	}
	
	public String getBusinessTypes() {
		return businessTypes;
	}
	public void setBusinessTypes(String businessTypes) {
		this.businessTypes = businessTypes;
	}
	
	public String getLoginMemberId() {
		return loginMemberId;
	}
	public void setLoginMemberId(String loginMemberId) {
		this.loginMemberId = loginMemberId;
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
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}	
	public String getBind() {
		return bind;
	}
	public void setBind(String bind) {
		this.bind = bind;
	}
	
	public String getModifyTimeStr() {
		return modifyTimeStr;
	}
	public void setModifyTimeStr(String modifyTimeStr) {
		this.modifyTimeStr = modifyTimeStr;
	}	
	public String getRegLink() {
		return regLink;
	}
	public void setRegLink(String regLink) {
		this.regLink = regLink;
	}

	
}
