package com.hp.ucmdb.api.discovery.types;

import java.io.Serializable;
import java.util.Collection;

/**
 * A cluster of probes.
 */
public class ProbeCluster implements Serializable {

	private final String clusterName;

	private final String netLevelClusterName;

	private final String description;

	private final Collection<String> probeNames;

	/**
	 * @param clusterName
	 *            A cluster name
	 * @param netLevelClusterName
	 *            A Network Level Cluster name
	 * @param description
	 *            The cluster description
	 * @param probeNames
	 *            The names of the clustered probes
	 */
	public ProbeCluster(String clusterName, String netLevelClusterName,
			String description, Collection<String> probeNames) {
		this.clusterName = clusterName;
		this.netLevelClusterName = netLevelClusterName;
		this.description = description;
		this.probeNames = probeNames;
	}

	public String getClusterName() {
		return clusterName;
	}

	public String getNetLevelClusterName() {
		return netLevelClusterName;
	}

	public String getDescription() {
		return description;
	}

	public Collection<String> getProbeNames() {
		return probeNames;
	}
}
