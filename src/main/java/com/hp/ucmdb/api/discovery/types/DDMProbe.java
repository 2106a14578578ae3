package com.hp.ucmdb.api.discovery.types;

import java.io.Serializable;

/**
 * A discovery probe.
 */
public class DDMProbe implements Serializable {

	private final String name;

	private final boolean windows;

	/**
	 * @param name
	 *            The probe name
	 * @param windows
	 *            True if the probe runs on Windows
	 */
	public DDMProbe(String name, boolean windows) {
		this.name = name;
		this.windows = windows;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return True if the probe runs on Windows
	 */
	public boolean isWindows() {
		return windows;
	}
}
