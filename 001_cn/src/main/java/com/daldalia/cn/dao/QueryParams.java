/*
 * Carries the criteria for product, supplier and company searches and listings as a mutable,
 * serializable bean. Most numeric fields start at -1, and prices and topSize at 0, to mean "not
 * set". toString turns the set criteria into an underscore-joined key for caching. The tag helpers
 * parse the comma-separated "tagId:valueId" pairs in tags. The isQueryText* predicates tell which
 * combination of filters is active, and isFold and isTopSite combine their stored flag with comId.
 */
package com.daldalia.cn.dao;

import com.daldalia.commons.util.StringUtil;

import java.io.Serializable;

public class QueryParams implements Serializable{
	private static final long serialVersionUID = -6753115502501729750L;
	/**
	 * Holds 0 by default, not the -1 sentinel the other id fields use.
	 */
	private int proId;
	private int depth = -1;//产品所在氏族树的深度
	private int rootId = -1;//产品所在氏族树的根节点
	private int parentId = -1;//产品所在氏族树的父节点
	private String[] historyProIds;//最近浏览
	private String commentId;//品牌点评
	private int linkType = -1;//关联类型
	/**
	 * Defaults to one million rows, unlike the -1 "unset" sentinel of the other numeric fields.
	 */
	private int maxResultTotal = 1000000;//最大记录数
	private boolean paging = true; //是否分页查询
	private boolean decode = false; //搜索内容是否decode
	private int pageNo = -1; //分页，当前页
	private int pageSize = -1; //分页，每页多少条
	private int startRow = -1;//每页的开始行
	private String sortBy;//按字段排序（如：gmt_create）
	private String sortOrder;//升序（如：asc）过降序（如：desc）
	private String queryBy;//搜索条件：product-产品  company-公司
	private String queryText;//搜索的文本
	private int catId = -1; //搜索的分类
	private String catIds;//搜索分类，多个用逗号隔开（\\d+,*\\d*）
	private int comId = -1; //搜索的公司ID
	private int memberType = -1;//1-非VIP供应商，2-VIP供应商 3是专业会员
	private String countryCode;//国家代码
	private String province; //省
	private String city; //城市
	private int validMonth = -1; //< 当前时间 + validMonth的时间，信息有效期
	private boolean fold = true; //过滤相同的信息， 默认true的话，相同的信息只显示前面的一个
	private int businessType = -1; //类型， 1-销售产品，2-购买需求
	private boolean numberOnly;
	/**
	 * A price counts as unset only when it is exactly 0.0; see the string comparison in the
	 * isQueryText* predicates.
	 */
	private  float price1 = 0.0f;// 价格1
	private  float price2 = 0.0f;//价格2
	private int minOrder = -1;//产品最小起订量
	private String tags; //产品的标签值，多个用逗号隔开 11:12,  11是标签ID, 12是标签值ID
	private boolean topSite = false;
	private int topSize = 0; //前多少条
	private int validDay = -1;
	private int domId = -1; //供应商所属区域ID
	private int proType = -1; //供应信息分类
	private boolean isRecommend = false; //产品是否是推荐产品
	
	//供应信息，缓存用的
	public String toString(){
		// Only the fields appended below shape the key, so two instances that differ only in
		// others, such as proId, linkType or isRecommend, give the same string. A segment stays
		// empty when its value is unset or not positive, but its "_" is still written, so
		// positions stay fixed. For example, pageNo 2 and pageSize 20 with all else default give
		// "true_false_true_false_2_20_" followed by 20 more underscores.
		StringBuilder key = new StringBuilder();
		key.append(this.paging);
		key.append("_");
		key.append(this.decode);
		key.append("_");
		key.append(this.fold);
		key.append("_");
		key.append(this.topSite);
		key.append("_");
		
		// The raw fold and topSite flags were appended above, not the comId-adjusted values that
		// isFold and isTopSite return.
		if(this.pageNo > 0)
			key.append(this.pageNo);
		key.append("_");
		if(this.pageSize > 0)
			key.append(this.pageSize);
		key.append("_");
		if(this.startRow > 0)
			key.append(this.startRow);
		key.append("_");
		if(StringUtil.isNotEmpty(this.sortBy))
			key.append(this.sortBy);
		key.append("_");
		if(StringUtil.isNotEmpty(this.sortOrder))
			key.append(this.sortOrder);
		key.append("_");
		if(StringUtil.isNotEmpty(this.queryBy))
			key.append(this.queryBy);
		key.append("_");
		if(StringUtil.isNotEmpty(this.queryText))
			key.append(this.queryText);
		key.append("_");
		if(this.catId > 0)
			key.append(this.catId);
		key.append("_");
		if(StringUtil.isNotEmpty(this.catIds))
			key.append(this.catIds);
		key.append("_");
		if(this.comId > 0)
			key.append(this.comId);
		key.append("_");
		if(memberType > 0)
			key.append(this.memberType);
		key.append("_");
		if(StringUtil.isNotEmpty(this.countryCode))
			key.append(this.countryCode);
		key.append("_");
		if(StringUtil.isNotEmpty(this.province))
			key.append(this.province);
		key.append("_");
		if(StringUtil.isNotEmpty(this.city))
			key.append(this.city);
		key.append("_");
		if(this.validMonth > 0)
			key.append(this.validMonth);
		key.append("_");
		if(this.businessType > 0)
			key.append(this.businessType);
		key.append("_");
		// Floats are appended in Java's default form, so 12.5f adds "12.5".
		if(this.price1 > 0)
			key.append(this.price1);
		key.append("_");
		if(this.price2 > 0)
			key.append(this.price2);
		key.append("_");
		if(this.minOrder > 0)
			key.append(this.minOrder);
		key.append("_");
		if(StringUtil.isNotEmpty(this.tags))
			key.append(this.tags);
		key.append("_");
		if(this.topSize > 0)
			key.append(this.topSize);
		key.append("_");
		if(this.validDay > 0)
			key.append(this.validDay);
		key.append("_");
		if(this.domId > 0)
			key.append(this.domId);
		return key.toString();
	}
	
	/**
	 * Scans every pair and keeps the value of the last one whose tag id matches. For example, tags
	 * "11:12,13:14" with tagId 13 gives 14. No match, or empty tags, gives 0.
	 */
	public int getSelectTagValueId(int tagId) {
		int tagValueId = 0;
		if (StringUtil.isEmpty(this.tags))
			return tagValueId;
		String[] tags = this.tags.split(",");
		for (String tag : tags) {
			// A pair that is not an integer, or not integer:integer, throws NumberFormatException
			// or ArrayIndexOutOfBoundsException here.
			int id = Integer.parseInt(tag.split(":")[0]);
			if (tagId == id) {
				tagValueId = Integer.parseInt(tag.split(":")[1]);
			}
		}
		return tagValueId;
	}

	/**
	 * Rebuilds tags without any pair for tagId, keeping the order of the rest. For example,
	 * "11:12,13:14" with tagId 11 gives "13:14", and removing the only pair gives "".
	 */
	public String getRemovedTags(int tagId) {
		if (StringUtil.isEmpty(this.tags))
			return "";
		String[] tags = this.tags.split(",");
		StringBuffer removedTag = new StringBuffer();
		for (String tag : tags) {
			int id = Integer.parseInt(tag.split(":")[0]);
			if (tagId != id) {
				removedTag.append(tag).append(",");
			}
		}
		// Drops the comma left after the last kept pair. The length check keeps an all-removed
		// result from failing.
		if (removedTag.length() > 0)
			removedTag.deleteCharAt(removedTag.length() - 1);
		return removedTag.toString();
	}

	/**
	 * True only for a text search with no category, tags, member type, validity, prices, minimum
	 * order, province or city. comId, countryCode and businessType are not checked. The price test
	 * compares the float's text with "0.0", so -0.0f renders as "-0.0" and fails.
	 */
	public boolean isQueryTextOnly(){
		if(StringUtil.isNotEmpty(this.queryText) && 
				this.catId <= 0 && StringUtil.isEmpty(this.tags) && this.memberType <= 0 
				&& this.validMonth <= 0 && (this.price1+"").equals("0.0") && (this.price2+"").equals("0.0") 
				&& this.minOrder <= 0 && StringUtil.isEmpty(province) && StringUtil.isEmpty(city)){
			return true;
		}
		return false;
	}
	
	/**
	 * Same checks as isQueryTextOnly, except that catId must be positive.
	 */
	public boolean isQueryTextCatIdOnly(){
		if(StringUtil.isNotEmpty(this.queryText) && 
				this.catId > 0 && StringUtil.isEmpty(this.tags) && this.memberType <= 0 
				&& this.validMonth <= 0 && (this.price1+"").equals("0.0") && (this.price2+"").equals("0.0") 
				&& this.minOrder <= 0 && StringUtil.isEmpty(province) && StringUtil.isEmpty(city)){
			return true;
		}
		return false;
	}

	/**
	 * Needs text, tags and a positive catId together. If tags are set but catId is not positive,
	 * none of the three predicates is true.
	 */
	public boolean isQueryTextCatIdTagsOnly() {
		if (StringUtil.isNotEmpty(this.queryText) && StringUtil.isNotEmpty(this.tags) && this.catId > 0 
				&& this.memberType <= 0 && this.validMonth <= 0 && (this.price1+"").equals("0.0") && (this.price2+"").equals("0.0") 
				&& this.minOrder <= 0 && StringUtil.isEmpty(province) && StringUtil.isEmpty(city)) {
			return true;
		}
		return false;
	}

	/**
	 * Any positive comId forces false, whatever was passed to setFold.
	 */
	public boolean isFold() {
		return this.fold && this.comId <= 0;
	}

	/**
	 * Like isFold, any positive comId overrides the stored topSite flag.
	 */
	public boolean isTopSite() {
		return this.topSite && this.comId <= 0;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}

	public String getQueryBy() {
		return queryBy;
	}

	public void setQueryBy(String queryBy) {
		this.queryBy = queryBy;
	}

	public String getQueryText() {
		return queryText;
	}

	public void setQueryText(String queryText) {
		this.queryText = queryText;
	}

	public int getCatId() {
		return catId;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	public int getComId() {
		return comId;
	}

	public void setComId(int comId) {
		this.comId = comId;
	}

	public int getMemberType() {
		return memberType;
	}

	public void setMemberType(int memberType) {
		this.memberType = memberType;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public void setFold(boolean fold) {
		this.fold = fold;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public int getTopSize() {
		return topSize;
	}

	public void setTopSize(int topSize) {
		this.topSize = topSize;
	}

	public int getValidDay() {
		return validDay;
	}

	public void setValidDay(int validDay) {
		this.validDay = validDay;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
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

	public int getMinOrder() {
		return minOrder;
	}

	public void setMinOrder(int minOrder) {
		this.minOrder = minOrder;
	}

	public void setTopSite(boolean topSite) {
		this.topSite = topSite;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}


	public int getProId() {
		return proId;
	}

	public void setProId(int proId) {
		this.proId = proId;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public int getRootId() {
		return rootId;
	}

	public void setRootId(int rootId) {
		this.rootId = rootId;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public boolean isPaging() {
		return paging;
	}

	public void setPaging(boolean paging) {
		this.paging = paging;
	}

	public String[] getHistoryProIds() {
		return historyProIds;
	}

	public void setHistoryProIds(String[] historyProIds) {
		this.historyProIds = historyProIds;
	}

	public int getValidMonth() {
		return validMonth;
	}

	public void setValidMonth(int validMonth) {
		this.validMonth = validMonth;
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public int getDomId() {
		return domId;
	}

	public void setDomId(int domId) {
		this.domId = domId;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCatIds() {
		return catIds;
	}

	public void setCatIds(String catIds) {
		this.catIds = catIds;
	}

	public int getLinkType() {
		return linkType;
	}

	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	public boolean isDecode() {
		return decode;
	}

	public void setDecode(boolean decode) {
		this.decode = decode;
	}

	public int getMaxResultTotal() {
		return maxResultTotal;
	}

	public void setMaxResultTotal(int maxResultTotal) {
		this.maxResultTotal = maxResultTotal;
	}

	public int getProType() {
		return proType;
	}

	public void setProType(int proType) {
		this.proType = proType;
	}

	public boolean isRecommend() {
		return isRecommend;
	}

	public void setRecommend(boolean isRecommend) {
		this.isRecommend = isRecommend;
	}

	public boolean isNumberOnly() {
		return numberOnly;
	}

	public void setNumberOnly(boolean numberOnly) {
		this.numberOnly = numberOnly;
	}

	
}
