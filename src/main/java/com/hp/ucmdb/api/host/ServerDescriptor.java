package com.hp.ucmdb.api.host;

import java.io.Serializable;

/**
 * Describes the server that runs the code.
 */
public class ServerDescriptor implements Serializable {

	private final String hostName;

	public ServerDescriptor(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Returns the server's host name
	 * 
	 * @return the host name
	 */
	public String getHostName() {
		return hostName;
	}
}
