package com.hp.ucmdb.api.discovery.types;

import java.io.Serializable;

/**
 * The data of a probe: its name and its ranges.
 */
public class ProbeData implements Serializable {

	private final String probeName;

	private final String ranges;

	public ProbeData(String probeName, String ranges) {
		this.probeName = probeName;
		this.ranges = ranges;
	}

	public String getProbeName() {
		return probeName;
	}

	/**
	 * @return The probe ranges data as a string
	 */
	public String getRanges() {
		return ranges;
	}
}
