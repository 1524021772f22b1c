// Stand-in for the account and search servers, which are not part of this project.
package com.daldalia.stubs;

import com.daldalia.cn.account.entity.TradeAlert;
import com.daldalia.cn.account.webservice.SubscibeService;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

/**
 * Keeps each tradeAlert that comes and answers its number.
 */
@WebService(endpointInterface = "com.daldalia.cn.account.webservice.SubscibeService", serviceName = "SubscibeService",
		targetNamespace = "http://webservice.account.cn.daldalia.com/")
public class SubscibeServiceStub implements SubscibeService {
	private final List<TradeAlert> tradeAlerts = new ArrayList<TradeAlert>();

	public synchronized String subscibe(TradeAlert tradeAlert) {
		tradeAlerts.add(tradeAlert);
		return String.valueOf(tradeAlerts.size());
	}
}
