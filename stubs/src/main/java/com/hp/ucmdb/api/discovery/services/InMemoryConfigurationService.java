/*
 * Stand-in for the discovery server, which is not part of this project: a plain in-memory
 * DDMConfigurationService. The probes and infrastructure settings that a server already holds are
 * given to its constructor; every other answer comes from what earlier calls stored. It runs no
 * discovery, so it holds no discovery statistics or protocol metadata.
 */
package com.hp.ucmdb.api.discovery.services;

import com.hp.ucmdb.api.discovery.types.DDMProbe;
import com.hp.ucmdb.api.discovery.types.DiscoveryFactory;
import com.hp.ucmdb.api.discovery.types.DiscoveryResData;
import com.hp.ucmdb.api.discovery.types.DiscoveryResType;
import com.hp.ucmdb.api.discovery.types.DomainProtocolsMetaData;
import com.hp.ucmdb.api.discovery.types.IPRange;
import com.hp.ucmdb.api.discovery.types.IllegalNetworkRangeException;
import com.hp.ucmdb.api.discovery.types.JobDiscoveryPatternClassStats;
import com.hp.ucmdb.api.discovery.types.JobSnapShotInfo;
import com.hp.ucmdb.api.discovery.types.ProbeCluster;
import com.hp.ucmdb.api.discovery.types.ProbeDashboardSnapShotInfo;
import com.hp.ucmdb.api.discovery.types.ProbeData;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class InMemoryConfigurationService implements DDMConfigurationService {

	/** The target type of updateIPRanges that names a cluster; any other names a probe. */
	public static final String CLUSTER = "cluster";

	private final Map<String, DDMProbe> probes = new LinkedHashMap<>();
	private final Map<String, String> infraSettings;
	private final Map<String, ProbeCluster> clusters = new LinkedHashMap<>();
	private final Map<String, String> probeRanges = new HashMap<>();
	private final Map<String, String> clusterRanges = new HashMap<>();
	private final Map<String, String> probeRangesWithDescription = new HashMap<>();
	private final Map<String, String> clusterRangesWithDescription = new HashMap<>();
	private final Map<DiscoveryResType, Map<String, DiscoveryResData>> resources = new EnumMap<>(DiscoveryResType.class);
	private final Map<String, String> domainData = new HashMap<>();
	private String discoveryConfigurationXML;
	private boolean discoveryConfigurationXMLEncrypted;

	/**
	 * @param probes
	 *            The probes the server holds
	 * @param infraSettings
	 *            The infrastructure settings the server holds, by short name
	 */
	public InMemoryConfigurationService(Collection<DDMProbe> probes, Map<String, String> infraSettings) {
		for (DDMProbe probe : probes) {
			this.probes.put(probe.getName(), probe);
		}
		this.infraSettings = infraSettings;
	}

	// probes and clusters

	public Collection<DDMProbe> getDDMProbes() {
		return new ArrayList<>(probes.values());
	}

	public List<String> getDDMWindowsProbeNames() {
		return probes.values().stream().filter(DDMProbe::isWindows).map(DDMProbe::getName)
				.collect(Collectors.toList());
	}

	public String getInfraSetting(String settingName) {
		return infraSettings.get(settingName);
	}

	public DDMProbe getDDMProbe(String probeName) {
		return probes.get(probeName);
	}

	public ProbeData getProbeData(String probeName, boolean bundledLibState) {
		return probes.containsKey(probeName) ? new ProbeData(probeName, probeRanges.get(probeName)) : null;
	}

	public void setProbeCluster(String clusterName, String netLevelClusterName, String description,
			Collection<String> probeNames) {
		clusters.put(netLevelClusterName, new ProbeCluster(clusterName, netLevelClusterName, description, probeNames));
	}

	public Collection<ProbeCluster> getProbeClusters(String probeName) {
		return clusters.values().stream().filter(c -> c.getProbeNames().contains(probeName))
				.collect(Collectors.toList());
	}

	public ProbeCluster getProbeCluster(String netLevelClusterName) {
		return clusters.get(netLevelClusterName);
	}

	public DiscoveryFactory getDiscoveryFactory() {
		return new DiscoveryFactory() {
		};
	}

	// ranges

	public String getProbeClusterRanges(String netLevelClusterName) {
		return clusterRanges.get(netLevelClusterName);
	}

	public String getProbeRanges(String probeName) {
		return probeRanges.get(probeName);
	}

	public String setProbeRanges(String probeName, String ranges) {
		probeRanges.put(probeName, ranges);
		return ranges;
	}

	public String setProbeRangesWithDescription(String probeName, String rangesWithDescription) {
		probeRangesWithDescription.put(probeName, rangesWithDescription);
		return rangesWithDescription;
	}

	public String getProbeRangesWithDescription(String probeName) {
		return probeRangesWithDescription.get(probeName);
	}

	public String setProbeClusterRangesWithDescription(String probeCloudId, String rangesWithDescription) {
		clusterRangesWithDescription.put(probeCloudId, rangesWithDescription);
		return rangesWithDescription;
	}

	public String getProbeClusterRangesWithDescription(String probeCloudId) {
		return clusterRangesWithDescription.get(probeCloudId);
	}

	/**
	 * Replaces the ranges of the probe, or of the cluster when type is CLUSTER. The ranges text is
	 * each range start-end, joined by ";".
	 */
	public String updateIPRanges(String type, String id, String ipVersion, ArrayList<IPRange> ipRanges)
			throws IllegalNetworkRangeException {
		for (IPRange range : ipRanges) {
			checkRange(range);
			if (!range.getIPType().getValue().equals(ipVersion)) {
				throw new IllegalNetworkRangeException("Range " + range.toDelimiterRange() + " is not " + ipVersion);
			}
		}
		return setRanges(type, id, ipRanges);
	}

	private String setRanges(String type, String id, List<IPRange> ipRanges) {
		String text = ipRanges.stream().map(IPRange::toDelimiterRange).collect(Collectors.joining(";"));
		(CLUSTER.equals(type) ? clusterRanges : probeRanges).put(id, text);
		return text;
	}

	/**
	 * ipRanges maps each target type to the ids of that type, idToTarget each id to its ranges and
	 * rangeDescription each id to the descriptions of its ranges, in the same order. Every target's
	 * ranges are replaced as by updateIPRanges, and its ranges with description, in the form
	 * getProbeRangesWithDescription gives, where descriptions are given. Returns the ids updated.
	 */
	public String importIPRanges(HashMap<String, ArrayList<String>> ipRanges,
			HashMap<String, ArrayList<IPRange>> idToTarget, HashMap<String, ArrayList<String>> rangeDescription)
			throws IllegalNetworkRangeException {
		for (ArrayList<IPRange> ranges : idToTarget.values()) {
			for (IPRange range : ranges) {
				checkRange(range);
			}
		}
		List<String> updated = new ArrayList<>();
		for (Map.Entry<String, ArrayList<String>> target : ipRanges.entrySet()) {
			for (String id : target.getValue()) {
				List<IPRange> ranges = idToTarget.get(id);
				setRanges(target.getKey(), id, ranges);
				List<String> descriptions = rangeDescription.get(id);
				if (descriptions != null) {
					StringBuilder text = new StringBuilder();
					for (int i = 0; i < ranges.size(); i++) {
						text.append("<range>").append(ranges.get(i).toRangeString(", ")).append(", ")
								.append(ranges.get(i).getIPType().getValue()).append(", </range> <description>")
								.append(descriptions.get(i)).append("</description>");
					}
					(CLUSTER.equals(target.getKey()) ? clusterRangesWithDescription : probeRangesWithDescription).put(id, text.toString());
				}
				updated.add(id);
			}
		}
		return String.join(";", updated);
	}

	/** Refuses a range whose start address lies after its end. */
	private static void checkRange(IPRange range) throws IllegalNetworkRangeException {
		try {
			BigInteger start = new BigInteger(1, InetAddress.getByName(range.getStartIP()).getAddress());
			BigInteger end = new BigInteger(1, InetAddress.getByName(range.getEndIP()).getAddress());
			if (start.compareTo(end) > 0) {
				throw new IllegalNetworkRangeException("Range " + range.toDelimiterRange() + " starts after its end");
			}
		} catch (UnknownHostException e) {
			throw new IllegalNetworkRangeException("Range " + range.toDelimiterRange() + " is not an address range");
		}
	}

	// discovery configuration XML

	public String getDiscoveryConfigurationXML() {
		return discoveryConfigurationXML;
	}

	public void setDiscoveryConfigurationXML(String discoveryConfigurationXML) {
		setDiscoveryConfigurationXML(discoveryConfigurationXML, false);
	}

	/** The XML is kept as given: only the mark is kept, nothing is decoded. */
	public void setDiscoveryConfigurationXML(String discoveryConfigurationXML, boolean encrypted) {
		this.discoveryConfigurationXML = discoveryConfigurationXML;
		this.discoveryConfigurationXMLEncrypted = encrypted;
	}

	public void setDiscoveryConfigurationXML(String discoveryConfigurationXML, String resourceType) {
		setDiscoveryConfigurationXML(discoveryConfigurationXML, false);
	}

	// resources

	private Map<String, DiscoveryResData> resources(DiscoveryResType type) {
		return resources.computeIfAbsent(type, t -> new LinkedHashMap<>());
	}

	public List<String> readResources(DiscoveryResType type) {
		return new ArrayList<>(resources(type).keySet());
	}

	public void updateResourceData(DiscoveryResType type, String filename, byte[] data) {
		DiscoveryResData resource = resources(type).get(filename);
		if (resource != null) {
			resource.setData(data);
			resource.setUpdateTime(System.currentTimeMillis());
		}
	}

	public void createNewResource(DiscoveryResType resType, String resName, String resourceDescription,
			byte[] dataContext) {
		DiscoveryResData resource = new DiscoveryResData(resType, resName, resourceDescription, dataContext);
		resource.setUpdateTime(System.currentTimeMillis());
		resources(resType).put(resName, resource);
	}

	public void createNewResource(DiscoveryResType resType, String resName, byte[] dataContext) {
		createNewResource(resType, resName, null, dataContext);
	}

	public void RemoveResource(DiscoveryResType type, String filename) {
		resources(type).remove(filename);
	}

	public byte[] getResourceData(DiscoveryResType type, String filename) {
		DiscoveryResData resource = resources(type).get(filename);
		return resource == null ? null : resource.getData();
	}

	public Collection<DiscoveryResData> listResources(DiscoveryResType type) {
		return new ArrayList<>(resources(type).values());
	}

	public DiscoveryResData getResource(DiscoveryResType type, String filename) {
		return resources(type).get(filename);
	}

	// dashboards and statistics

	public ProbeDashboardSnapShotInfo getProbeDashboardInfo(String probeName) {
		return probes.containsKey(probeName) ? new ProbeDashboardSnapShotInfo() : null;
	}

	public HashMap<String, ProbeDashboardSnapShotInfo> getAllProbeDashboardInfo() {
		HashMap<String, ProbeDashboardSnapShotInfo> infos = new HashMap<>();
		for (String probeName : probes.keySet()) {
			infos.put(probeName, new ProbeDashboardSnapShotInfo());
		}
		return infos;
	}

	public void updateDomainData(String packageName, String packageDataSnapShot) {
		domainData.put(packageName, packageDataSnapShot);
	}

	public JobSnapShotInfo getJobSnapShotInfo(String packageName, String jobName) {
		String snapShot = domainData.get(packageName);
		return snapShot == null ? null : new JobSnapShotInfo(packageName, jobName, snapShot);
	}

	public HashMap<String, JobDiscoveryPatternClassStats> getProbeDiscoveryStats(String packageName) {
		return new HashMap<>();
	}

	public HashMap<String, ArrayList<DomainProtocolsMetaData>> getDomainProtocolsMetaData(String packageName) {
		return new HashMap<>();
	}
}
