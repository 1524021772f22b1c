package com.daldalia.cn.tradeshow.entity;

import javax.xml.bind.annotation.XmlType;

/**
 * 展会信息 TradeShow, under an XML type name of its own.
 */
@XmlType(namespace = "tradeShow", name = "TradeShow")
public class TradeShow extends com.daldalia.commons.entity.cn.TradeShow {
	private static final long serialVersionUID = -2271837404851409617L;
}
