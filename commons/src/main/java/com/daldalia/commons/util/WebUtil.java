package com.daldalia.commons.util;

import com.daldalia.commons.Config;

/**
 * Links to files on the image host of the img.base setting. A thumbnail carries its size before
 * the extension: "/a/b.jpg" at 75 is "/a/b_75.jpg". An empty path gives "".
 */
public class WebUtil {

	public static String get75ImgPath(String path) {
		return getImgPath(path, "_75");
	}

	public static String get100ImgPath(String path) {
		return getImgPath(path, "_100");
	}

	public static String get240ImgPath(String path) {
		return getImgPath(path, "_240");
	}

	public static String getImgPath(String path) {
		return getImgPath(path, "");
	}

	public static String getFilePath(String path) {
		return getImgPath(path, "");
	}

	private static String getImgPath(String path, String size) {
		if (StringUtil.isBlank(path))
			return "";
		int dot = path.lastIndexOf('.');
		if (dot < 0)
			dot = path.length();
		return Config.getString("img.base") + path.substring(0, dot) + size + path.substring(dot);
	}
}
