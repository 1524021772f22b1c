// Stand-in for the account and search servers, which are not part of this project.
package com.daldalia.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Endpoint;

/**
 * Publishes the five service contracts on
 * 127.0.0.1, at the port of the stub.port setting (8090 by default), as
 * http://127.0.0.1:port/Search and so on.
 */
public class StubServer {

	public static void main(String[] args) {
		int port = Integer.getInteger("stub.port", 8090);
		publish(port);
		System.out.println("Stand-in services on http://127.0.0.1:" + port + "/");
	}

	public static List<Endpoint> publish(int port) {
		StubData data = StubData.load();
		String base = "http://127.0.0.1:" + port + "/";
		List<Endpoint> endpoints = new ArrayList<Endpoint>();
		endpoints.add(Endpoint.publish(base + "Search", new SearchStub(data)));
		endpoints.add(Endpoint.publish(base + "MemberService", new MemberServiceStub(data)));
		endpoints.add(Endpoint.publish(base + "RegisterService", new RegisterServiceStub()));
		endpoints.add(Endpoint.publish(base + "InquirySendService", new InquirySendServiceStub()));
		endpoints.add(Endpoint.publish(base + "SubscibeService", new SubscibeServiceStub()));
		return endpoints;
	}
}
