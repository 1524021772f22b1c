/*
 * Publishes all services once for the class on a loopback port, found by opening and closing a
 * ServerSocket on port 0, and stops each endpoint afterwards. client reads the WSDL at base plus
 * the interface's simple name, so that name must match the published path and service name.
 * Expected values come from stub-data.txt, and the services keep what they receive across tests,
 * so the counts "1" and "2" hold only while no other test calls the same method.
 */
package com.daldalia.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daldalia.cn.account.entity.Inquiry;
import com.daldalia.cn.account.entity.Register;
import com.daldalia.cn.account.entity.TradeAlert;
import com.daldalia.cn.account.webservice.InquirySendService;
import com.daldalia.cn.account.webservice.MemberService;
import com.daldalia.cn.account.webservice.RegisterService;
import com.daldalia.cn.account.webservice.SubscibeService;
import com.daldalia.cn.dao.QueryParams;
import com.daldalia.cn.entity.Company;
import com.daldalia.cn.entity.Product;
import com.daldalia.cn.search.entity.ListResult;
import com.daldalia.cn.search.webservice.Search;
import com.daldalia.cn.tradeshow.entity.TradeShow;

import java.net.ServerSocket;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls each service through a JAX-WS client of its contract, on the stand-in published on a free
 * loopback port.
 */
public class StubServerTest {
	private static final String ACCOUNT = "http://webservice.account.cn.daldalia.com/";
	private static String base;
	private static List<Endpoint> endpoints;

	@BeforeClass
	public static void publish() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		base = "http://127.0.0.1:" + port + "/";
		endpoints = StubServer.publish(port);
	}

	@AfterClass
	public static void stop() {
		for (Endpoint endpoint : endpoints)
			endpoint.stop();
	}

	private static <T> T client(Class<T> type, String namespace) throws Exception {
		String name = type.getSimpleName();
		return Service.create(new URL(base + name + "?wsdl"), new QName(namespace, name)).getPort(type);
	}

	@Test
	public void search() throws Exception {
		Search search = client(Search.class, "http://webservice.search.cn.daldalia.com/");
		QueryParams params = new QueryParams();
		params.setQueryBy("product");
		params.setQueryText("真丝");
		ListResult<Product> products = search.findProductList(params);
		assertEquals(2, search.findProductListCount(params));
		Product product = products.getList().get(0);
		assertEquals("真丝印花围巾", product.getProName());
		assertEquals("45.00 ~60.00 元", product.getPriceStr());
		assertEquals("浙江省 杭州市", product.getOrigin());
		assertEquals("http://cn.example.com/product/detail-101.html", product.getProductDetailUrl());
		assertEquals("http://hzsilk.cn.example.com", product.getShowroomUrl());

		params.setQueryText("LED");
		params.setBusinessType(2);
		assertEquals("http://cn.example.com/buy/detail-107.html",
				search.findTradeList(params).getList().get(0).getTradeDetailUrl());
		params.setQueryText("丝绸");
		ListResult<Company> companies = search.findCompanyList(params);
		assertEquals("http://hzsilk.cn.example.com", companies.getList().get(0).getShowroomUrl());
		assertEquals(1, search.findCompanyListCount(params));

		params.setQueryText("博览会");
		assertEquals(2, search.findTradeShowListCount(params));
		assertEquals("http://tradeshow.cn.example.com/tradeshow/detail-1.html",
				search.findTradeShowList(params).getList().get(0).getTradeShowDetailUrl());
		com.daldalia.cn.tradeshow.dao.QueryParams tradeShowParams = new com.daldalia.cn.tradeshow.dao.QueryParams();
		tradeShowParams.setMonth("2010-09");
		TradeShow tradeShow = search.findTradeShowListByTradeShow(tradeShowParams).getList().get(0);
		assertEquals("中国五金博览会", tradeShow.getShowName());

		assertEquals("五金工具", search.findRelateCatList("不锈钢五金工具", 5).get(0).getCatName());
		assertEquals("蚕丝", search.findRelateKeywordList("丝", "buy", 0, 5).get(0).getKeyName());
		com.daldalia.cn.entity.Keyword hot = search.findHotKeywordList(1).get(0);
		assertEquals("/product/%E7%9C%9F%E4%B8%9D.html", hot.getProductSearchUrl());
	}

	@Test
	public void memberData() throws Exception {
		MemberService members = client(MemberService.class, ACCOUNT);
		assertEquals("宁波五金工具厂", members.getCompany(2).getComName());
		assertEquals("江东北路5号", members.getUser(2, 12).getStreet());
		assertNull(members.getUser(2, 11));
		assertNull(members.getCompany(9));
		assertEquals("true", members.updateComExtra(2, Collections.singletonMap("videoId", 7)));
		assertEquals(7, members.getCompany(2).getVideoId());
		assertEquals("false", members.updateComExtra(2, Collections.singletonMap("comName", 7)));
	}

	@Test
	public void registration() throws Exception {
		RegisterService service = client(RegisterService.class, ACCOUNT);
		assertEquals("1", service.join(new Register()));
		assertEquals("2", service.join(new Register()));
	}

	@Test
	public void inquiries() throws Exception {
		assertEquals("1", client(InquirySendService.class, ACCOUNT).send(new Inquiry()));
	}

	@Test
	public void tradeAlerts() throws Exception {
		assertEquals("1", client(SubscibeService.class, ACCOUNT).subscibe(new TradeAlert()));
	}
}
