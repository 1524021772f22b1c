/*
 * One static helper that URL-encodes text for use in links.
 */
package com.daldalia.commons.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Coder {

	/**
	 * UTF-8 URL encoding; null gives "".
	 */
	public static String encodeURL(String text) {
		if (text == null)
			return "";
		// Form encoding turns a space into +, as in silk+scarf, and each non-ASCII character into
		// its UTF-8 bytes as %XX.
		return URLEncoder.encode(text, StandardCharsets.UTF_8);
	}
}
