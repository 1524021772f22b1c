/*
 * Holds no state: a Serializable type whose only member is its serialization version id.
 */
package com.daldalia.cn.entity;

import java.io.Serializable;

/**
 * 点评回复 CommentReply
 */
public class CommentReply implements Serializable {
	private static final long serialVersionUID = 5811926195694545081L;
}
