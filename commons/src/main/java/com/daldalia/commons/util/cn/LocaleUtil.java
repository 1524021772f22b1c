package com.daldalia.commons.util.cn;

import com.daldalia.commons.Config;

import java.util.Properties;

/**
 * 地区名称: region.properties on the class path, keyed by GB/T 2260 code. An unknown or empty
 * code gives "".
 */
public class LocaleUtil {

	private static final Properties regions = Config.load("region.properties");

	public static String getProvince(String code) {
		return getName(code);
	}

	public static String getCity(String code) {
		return getName(code);
	}

	public static String getCounty(String code) {
		return getName(code);
	}

	private static String getName(String code) {
		if (code == null)
			return "";
		return regions.getProperty(code, "");
	}
}
