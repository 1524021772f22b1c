/*
 * Declares a JAX-WS contract whose join operation accepts a Register and returns a String.
 */
package com.daldalia.cn.account.webservice;

import com.daldalia.cn.account.entity.Register;

import javax.jws.WebService;

@WebService
public interface RegisterService {
	public String join(Register register);
}
