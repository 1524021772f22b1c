package com.daldalia.commons;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 系统配置: config.properties on the class path. A Java system property of the same name wins,
 * and is read again on every call.
 */
public class Config {

	private static final Properties config = load("config.properties");

	public static String getString(String key) {
		return System.getProperty(key, config.getProperty(key));
	}

	/**
	 * Reads a UTF-8 properties file from the class path.
	 */
	public static Properties load(String resource) {
		Properties properties = new Properties();
		try (InputStream in = Config.class.getClassLoader().getResourceAsStream(resource)) {
			properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(resource, e);
		}
		return properties;
	}
}
