/*
 * Holds the filters, paging settings and flags for a trade show query, bound through JAXB under
 * the "tradeShow" namespace. Callers fill it through setters, then read it back through getters
 * and the "only" predicates, which classify which single filter is set. toString joins most fields
 * into one underscore-separated key. getCountryCode picks the most specific location field that is
 * set.
 */
package com.daldalia.cn.tradeshow.dao;

import com.daldalia.commons.util.StringUtil;

import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "tradeShow", name = "QueryParams")
public class QueryParams {
	/**
	 * A catId, pageNo or pageSize of zero or less counts as unset throughout this class, as do
	 * null or empty strings.
	 */
	private boolean paging;
	private boolean decode = false;
	private boolean sortByHome = false; // order by Home Trade Shows
	private String queryBy;
	private String queryText;
	private int catId;
	private int[] showId;
	private String showType;
	private String province;
	private String city;
	private String town;
	private String month;
	private int pageNo;
	private int pageSize;
	private String passwd;

	private String countryName;

	@Override
	public String toString() {
		// Every slot gets its separator even when the value is skipped, so each field keeps a
		// fixed position. For example, paging true, catId 5, pageNo 1, pageSize 20 and nothing
		// else set gives "true_false_false___5______1_20". showId, passwd and countryName are left
		// out, so queries that differ only in those produce the same key.
		StringBuilder key = new StringBuilder();
		key.append(paging);
		key.append("_");
		key.append(decode);
		key.append("_");
		key.append(sortByHome);
		key.append("_");
		if (StringUtil.isNotEmpty(queryBy)) {
			key.append(queryBy);
		}
		key.append("_");
		if (StringUtil.isNotEmpty(queryText)) {
			key.append(queryText);
		}
		key.append("_");
		if (catId > 0) {
			key.append(catId);
		}
		key.append("_");
		if (StringUtil.isNotEmpty(showType)) {
			key.append(showType);
		}
		key.append("_");
		if (StringUtil.isNotEmpty(province)) {
			key.append(province);
		}
		key.append("_");
		if (StringUtil.isNotEmpty(city)) {
			key.append(city);
		}
		key.append("_");
		if (StringUtil.isNotEmpty(town)) {
			key.append(town);
		}
		key.append("_");
		if (StringUtil.isNotEmpty(month)) {
			key.append(month);
		}
		key.append("_");
		if (pageNo > 0) {
			key.append(pageNo);
		}
		key.append("_");
		if (pageSize > 0) {
			key.append(pageSize);
		}
		return key.toString();
	}

	/**
	 * Falls back from town to city to province and returns the first that is non-empty. For
	 * example, an empty town with city "X" returns "X". It returns an empty string, not null, when
	 * all three are unset.
	 */
	public String getCountryCode() {
		if (StringUtil.isNotEmpty(getTown()))
			return getTown();
		if (StringUtil.isNotEmpty(getCity()))
			return getCity();
		if (StringUtil.isNotEmpty(getProvince()))
			return getProvince();
		return "";
	}

	/**
	 * Only queryText, province, month and catId are tested here, so city, town and showType may
	 * hold anything. The province test makes this and isQueryTextProvinceOnly mutually exclusive.
	 */
	public boolean isQueryTextOnly() {
		if (StringUtil.isNotEmpty(queryText) && StringUtil.isEmpty(province)
				&& StringUtil.isEmpty(month) && catId <= 0)
			return true;
		return false;
	}

	public boolean isQueryTextProvinceOnly() {
		if (StringUtil.isNotEmpty(queryText) && StringUtil.isNotEmpty(province)
				&& StringUtil.isEmpty(month) && catId <= 0)
			return true;
		return false;
	}

	public boolean isCatIdOnly() {
		if (StringUtil.isEmpty(queryText) && catId > 0
				&& StringUtil.isEmpty(month) && StringUtil.isEmpty(province))
			return true;
		return false;
	}

	/**
	 * Unlike the other predicates, this one needs showType set while all four main filters are
	 * unset.
	 */
	public boolean isFeatureOnly() {
		if (StringUtil.isEmpty(province) && StringUtil.isEmpty(queryText)
				&& catId <= 0 && StringUtil.isEmpty(month)
				&& StringUtil.isNotEmpty(showType))
			return true;
		return false;
	}

	public boolean isProvinceOnly() {
		if (StringUtil.isEmpty(queryText) && catId <= 0
				&& StringUtil.isEmpty(month) && StringUtil.isNotEmpty(province))
			return true;
		return false;
	}

	public boolean isMonthOnly() {
		if (StringUtil.isEmpty(queryText) && catId <= 0
				&& StringUtil.isEmpty(province) && StringUtil.isNotEmpty(month))
			return true;
		return false;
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

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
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

	/**
	 * Never returns null: an unset array comes back as a new one-element array holding 0, so
	 * callers can index it without a null check.
	 */
	public int[] getShowId() {
		if (showId == null) {
			return new int[] { 0 };
		}
		return showId;
	}

	public void setShowId(int[] showId) {
		this.showId = showId;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public boolean isPaging() {
		return paging;
	}

	public void setPaging(boolean paging) {
		this.paging = paging;
	}

	public String getTown() {
		return town;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public boolean isDecode() {
		return decode;
	}

	public void setDecode(boolean decode) {
		this.decode = decode;
	}

	public boolean isSortByHome() {
		return sortByHome;
	}

	public void setSortByHome(boolean sortByHome) {
		this.sortByHome = sortByHome;
	}

	public String getCountryName() {
		return countryName;
	}
}
