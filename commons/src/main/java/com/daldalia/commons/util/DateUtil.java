/*
 * One static helper that formats a Date as yyyy-MM-dd text.
 */
package com.daldalia.commons.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * yyyy-MM-dd; null gives "".
	 */
	public static String formatDate(Date date) {
		if (date == null)
			return "";
		// A new SimpleDateFormat per call means no instance is shared between threads, which
		// matters because that class is not thread-safe. The default time zone applies.
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
}
