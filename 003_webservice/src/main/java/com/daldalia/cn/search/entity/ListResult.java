package com.daldalia.cn.search.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果 ListResult: the found items.
 */
public class ListResult<T> implements Serializable {
	private static final long serialVersionUID = -3381470390046233517L;
	private List<T> list;

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
