/*
 * Stand-in for the server, which is not part of this project: a plain ServerService answering for
 * this machine and process. It serves no UI sessions.
 */
package com.hp.ucmdb.api.host;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class InMemoryServerService implements ServerService {

	private final boolean itsma;

	/**
	 * @param itsma
	 *            True if the server stands for one integrated with SM/SAM
	 */
	public InMemoryServerService(boolean itsma) {
		this.itsma = itsma;
	}

	public ServerDescriptor getCurrentServerDescription() {
		try {
			return new ServerDescriptor(InetAddress.getLocalHost().getHostName());
		} catch (UnknownHostException e) {
			throw new IllegalStateException(e);
		}
	}

	public long getServerTime() {
		return System.currentTimeMillis();
	}

	public int getActiveUISessionsCountOnAllClusterServers() {
		return 0;
	}

	public boolean isITSMA() {
		return itsma;
	}

	public String getEnvironmentVariable(String variableName) {
		return System.getenv(variableName);
	}
}
