/*
 * A Serializable type whose only member is its serialization version id.
 */
package com.daldalia.commons.entity.cn;

import java.io.Serializable;

/**
 * 品牌点评 Comment
 */
public class Comment implements Serializable {
	private static final long serialVersionUID = 4347702985445869887L;
}
