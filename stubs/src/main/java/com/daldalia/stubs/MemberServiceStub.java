// Stand-in for the account and search servers, which are not part of this project.
package com.daldalia.stubs;

import com.daldalia.cn.account.webservice.MemberService;
import com.daldalia.commons.entity.cn.Company;
import com.daldalia.commons.entity.cn.User;

import java.util.Map;

import javax.jws.WebService;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Answers MemberService from the stub data.
 */
@WebService(endpointInterface = "com.daldalia.cn.account.webservice.MemberService", serviceName = "MemberService",
		targetNamespace = "http://webservice.account.cn.daldalia.com/")
public class MemberServiceStub implements MemberService {
	private final StubData data;

	public MemberServiceStub(StubData data) {
		this.data = data;
	}

	public Company getCompany(int comId) {
		return data.companies.get(comId);
	}

	/**
	 * The user of the given company, or null.
	 */
	public User getUser(int companyId, int userId) {
		com.daldalia.cn.entity.Company company = data.companies.get(companyId);
		if (company == null || company.getUserId() != userId)
			return null;
		return data.users.get(userId);
	}

	/**
	 * Sets each named int property of the company; "false" when the company or a property is unknown.
	 */
	public synchronized String updateComExtra(int comId, Map<String, Integer> extra) {
		Company company = data.companies.get(comId);
		try {
			for (String name : extra.keySet()) {
				if (company == null || PropertyUtils.getPropertyType(company, name) != int.class
						|| !PropertyUtils.isWriteable(company, name))
					return "false";
			}
			for (Map.Entry<String, Integer> entry : extra.entrySet())
				PropertyUtils.setProperty(company, entry.getKey(), entry.getValue());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return "true";
	}
}
