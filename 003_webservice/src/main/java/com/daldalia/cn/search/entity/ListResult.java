package com.daldalia.cn.search.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果 ListResult: the found items, an empty list when none came back.
 */
public class ListResult<T> implements Serializable {
	private static final long serialVersionUID = -3381470390046233517L;
	private List<T> list = new ArrayList<T>();

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
