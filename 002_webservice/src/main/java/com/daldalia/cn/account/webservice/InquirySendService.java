/*
 * Declares a JAX-WS service contract whose single operation sends an Inquiry and returns a String.
 */
package com.daldalia.cn.account.webservice;

import com.daldalia.cn.account.entity.Inquiry;

import javax.jws.WebService;

@WebService
public interface InquirySendService {

	public String send(Inquiry inquiry);
}
