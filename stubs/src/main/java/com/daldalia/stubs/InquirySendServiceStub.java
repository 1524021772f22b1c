// Stand-in for the account and search servers, which are not part of this project.
package com.daldalia.stubs;

import com.daldalia.cn.account.entity.Inquiry;
import com.daldalia.cn.account.webservice.InquirySendService;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

/**
 * Keeps each inquiry that comes and answers its number.
 */
@WebService(endpointInterface = "com.daldalia.cn.account.webservice.InquirySendService", serviceName = "InquirySendService",
		targetNamespace = "http://webservice.account.cn.daldalia.com/")
public class InquirySendServiceStub implements InquirySendService {
	private final List<Inquiry> inquirys = new ArrayList<Inquiry>();

	public synchronized String send(Inquiry inquiry) {
		inquirys.add(inquiry);
		return String.valueOf(inquirys.size());
	}
}
