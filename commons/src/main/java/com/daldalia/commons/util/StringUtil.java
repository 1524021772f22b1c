package com.daldalia.commons.util;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具. Null text stays null.
 */
public class StringUtil {

	public static boolean isEmpty(String text) {
		return StringUtils.isEmpty(text);
	}

	public static boolean isNotEmpty(String text) {
		return StringUtils.isNotEmpty(text);
	}

	public static boolean isBlank(String text) {
		return StringUtils.isBlank(text);
	}

	public static boolean isNotBlank(String text) {
		return StringUtils.isNotBlank(text);
	}

	public static boolean equalsIgnoreCase(String text1, String text2) {
		return StringUtils.equalsIgnoreCase(text1, text2);
	}

	/**
	 * Keeps length characters and adds suffix only when the text was cut. With wide, a character
	 * beyond Latin-1 counts as two.
	 */
	public static String substring(String text, int length, String suffix, boolean wide) {
		if (text == null)
			return null;
		int width = 0;
		for (int i = 0; i < text.length(); i++) {
			width += (wide && text.charAt(i) > 0xff) ? 2 : 1;
			if (width > length)
				return text.substring(0, i) + suffix;
		}
		return text;
	}

	public static String substring(String text, int start, int end) {
		return StringUtils.substring(text, start, end);
	}

	/**
	 * Keeps the first count pieces between separators and adds suffix when more follow.
	 */
	public static String substring(String text, String separator, int count, String suffix) {
		String[] pieces = StringUtils.splitByWholeSeparatorPreserveAllTokens(text, separator);
		if (pieces == null || pieces.length <= count)
			return text;
		return StringUtils.join(pieces, separator, 0, count) + suffix;
	}

	/**
	 * 换行转为<br/>
	 */
	public static String formatText2(String text) {
		return StringUtils.replaceEach(text, new String[] { "\r\n", "\n", "\r" },
				new String[] { "<br/>", "<br/>", "<br/>" });
	}

	/**
	 * Empty text gives an empty array.
	 */
	public static String[] toArray(String text, String separator) {
		if (isEmpty(text))
			return new String[0];
		return StringUtils.splitByWholeSeparator(text, separator);
	}
}
