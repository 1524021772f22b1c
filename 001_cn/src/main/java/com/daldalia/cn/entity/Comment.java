/*
 * Extends the shared comment entity with what the comment pages use: the author, a list of
 * replies, the company name, the member id, login credentials and an anonymity flag. getCommentUrl
 * is the only derived value, and it is built by B2BUrl.
 */
package com.daldalia.cn.entity;

import com.daldalia.cn.util.B2BUrl;

import java.util.List;

public class Comment extends com.daldalia.commons.entity.cn.Comment{
	private static final long serialVersionUID = 7568248679778313484L;
	private String author;
	/**
	 * Stays null until setReplyList is called. Callers that read it get null, not an empty list,
	 * until then.
	 */
	private List<CommentReply> replyList;
	private String comName;
	private String memberId;
	private String loginMemberId;
	private String loginPasswd;
	private boolean anonymous;
	
	//品牌点评地址
	public String getCommentUrl() {
		// Passes the whole object to B2BUrl, so the URL depends on whichever fields that helper
		// reads from this comment.
		return B2BUrl.getShowroomCommentUrl(this);
	}
	
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public List<CommentReply> getReplyList() {
		return replyList;
	}
	public void setReplyList(List<CommentReply> replyList) {
		this.replyList = replyList;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getLoginMemberId() {
		return loginMemberId;
	}

	public void setLoginMemberId(String loginMemberId) {
		this.loginMemberId = loginMemberId;
	}

	public String getLoginPasswd() {
		return loginPasswd;
	}

	public void setLoginPasswd(String loginPasswd) {
		this.loginPasswd = loginPasswd;
	}

	public boolean isAnonymous() {
		return anonymous;
	}

	public void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
	}
}
