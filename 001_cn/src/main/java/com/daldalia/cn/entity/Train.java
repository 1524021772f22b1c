/*
 * A Serializable bean carrying one int id. B2BUrlTest passes it to B2BUrl.getTrainDetailUrl and
 * expects the id inside the detail link.
 */
package com.daldalia.cn.entity;

import java.io.Serializable;

/**
 * 培训信息 Train
 */
public class Train implements Serializable {
	private static final long serialVersionUID = 4761163835323216411L;
	private int trainId;

	public int getTrainId() {
		return trainId;
	}

	public void setTrainId(int trainId) {
		this.trainId = trainId;
	}
}
