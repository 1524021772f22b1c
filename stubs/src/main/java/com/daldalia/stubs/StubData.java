// Stand-in for the account and search servers, which are not part of this project.
package com.daldalia.stubs;

import com.daldalia.cn.entity.Company;
import com.daldalia.cn.entity.Keyword;
import com.daldalia.cn.entity.Product;
import com.daldalia.cn.entity.TradeShow;
import com.daldalia.cn.entity.User;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data that the stand-in serves, read from stub-data.txt on
 * the class path. Each line is a kind and its fields, separated by "|".
 */
public class StubData {
	final Map<Integer, Company> companies = new LinkedHashMap<Integer, Company>();
	final Map<Integer, User> users = new HashMap<Integer, User>();
	final List<Product> products = new ArrayList<Product>();
	final List<Keyword> keywords = new ArrayList<Keyword>();
	final List<TradeShow> tradeShows = new ArrayList<TradeShow>();
	//展会所在省
	final Map<Integer, String> showProvinces = new HashMap<Integer, String>();

	public static StubData load() {
		StubData data = new StubData();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				StubData.class.getClassLoader().getResourceAsStream("stub-data.txt"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				if (!line.isEmpty() && !line.startsWith("#"))
					data.add(line.split("\\|", -1));
			}
		} catch (IOException | ParseException e) {
			throw new IllegalStateException("stub-data.txt", e);
		}
		return data;
	}

	private void add(String[] f) throws ParseException {
		if (f[0].equals("company")) {
			Company company = new Company();
			company.setMemberId(f[2]);
			company.setMemberType(Integer.parseInt(f[3]));
			company.setComName(f[4]);
			company.setProvince(f[5]);
			company.setCity(f[6]);
			company.setUserId(Integer.parseInt(f[7]));
			company.setDescription(f[8]);
			companies.put(Integer.valueOf(f[1]), company);
		} else if (f[0].equals("user")) {
			User user = new User();
			user.setMemberId(f[2]);
			user.setProvince(f[3]);
			user.setCity(f[4]);
			user.setTown(f[5]);
			user.setStreet(f[6]);
			users.put(Integer.valueOf(f[1]), user);
		} else if (f[0].equals("product")) {
			Company company = companies.get(Integer.valueOf(f[2]));
			Product product = new Product();
			product.setProId(Integer.parseInt(f[1]));
			product.setMemberId(company.getMemberId());
			product.setMemberType(company.getMemberType());
			product.setComName(company.getComName());
			product.setProType(Integer.parseInt(f[3]));
			product.setCatId(Integer.parseInt(f[4]));
			product.setProName(f[5]);
			product.setPrice1(Float.parseFloat(f[6]));
			product.setPrice2(Float.parseFloat(f[7]));
			product.setProvince(f[8]);
			product.setCity(f[9]);
			product.setModifyTime(new SimpleDateFormat("yyyy-MM-dd").parse(f[10]));
			products.add(product);
		} else if (f[0].equals("keyword")) {
			Keyword keyword = new Keyword();
			keyword.setKeyName(f[1]);
			keyword.setProductCount(Integer.parseInt(f[2]));
			keyword.setSellCount(Integer.parseInt(f[3]));
			keyword.setBuyCount(Integer.parseInt(f[4]));
			keyword.setSupplierCount(Integer.parseInt(f[5]));
			keywords.add(keyword);
		} else if (f[0].equals("tradeshow")) {
			TradeShow tradeShow = new TradeShow();
			tradeShow.setShowId(Integer.parseInt(f[1]));
			tradeShow.setShowName(f[2]);
			tradeShow.setBeginDate(f[3]);
			tradeShow.setEndDate(f[4]);
			tradeShows.add(tradeShow);
			showProvinces.put(tradeShow.getShowId(), f[5]);
		}
	}
}
