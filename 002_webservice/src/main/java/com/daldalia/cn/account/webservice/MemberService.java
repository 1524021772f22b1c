/*
 * Declares a JAX-WS service contract for fetching Company and User records and updating a
 * company's integer-valued extra entries.
 */
package com.daldalia.cn.account.webservice;

import com.daldalia.commons.entity.cn.Company;
import com.daldalia.commons.entity.cn.User;

import java.util.Map;

import javax.jws.WebService;

@WebService
public interface MemberService {

	public Company getCompany(int comId);
	
	/**
	 * Takes both a company id and a user id.
	 */
	public User getUser(int companyId, int userId);

	public String updateComExtra(int comId, Map<String, Integer> extra);
}
