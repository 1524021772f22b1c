/*
 * Declares a JAX-WS contract whose subscibe operation takes a TradeAlert and returns a String.
 */
package com.daldalia.cn.account.webservice;

import com.daldalia.cn.account.entity.TradeAlert;

import javax.jws.WebService;

@WebService
public interface SubscibeService {
	public String subscibe(TradeAlert tradeAlert);
}
