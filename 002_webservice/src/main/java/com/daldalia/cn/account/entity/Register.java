package com.daldalia.cn.account.entity;

/**
 * 注册 Register
 */
public class Register {
}
