package com.daldalia.cn.account.entity;

/**
 * 询盘 Inquiry
 */
public class Inquiry {
}
