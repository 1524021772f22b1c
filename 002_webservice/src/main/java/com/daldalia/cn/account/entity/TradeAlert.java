package com.daldalia.cn.account.entity;

/**
 * 商机订阅 TradeAlert
 */
public class TradeAlert {
}
