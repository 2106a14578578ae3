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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public interface DDMConfigurationService {
	/**
	 * Returns a list of DDM Probes
	 * 
	 * @return A list of DDM Probes
	 */
	Collection<DDMProbe> getDDMProbes();

	/**
	 * Returns a list of probes running on windows
	 * 
	 * @return A list of Windows probe names
	 */
	List<String> getDDMWindowsProbeNames();

	/**
	 * Get infrastructure setting
	 * 
	 * @param settingName
	 *            the setting short name
	 * @return A string containing the setting content
	 */
	String getInfraSetting(String settingName);

	/**
	 * Returns a probe
	 * 
	 * @param probeName
	 *            A probe name
	 * @return A DDMProbe item containing probe data
	 */
	DDMProbe getDDMProbe(String probeName);

	/**
	 * Returns the data of a probe
	 * 
	 * @param probeName
	 *            A probe name
	 * @return A ProbeData item containing probe data
	 */
	ProbeData getProbeData(String probeName, boolean bundledLibState);

	/**
	 * Sets a probe cluster
	 * 
	 * @param clusterName
	 *            A cluster name
	 * @param netLevelClusterName
	 *            A Network Level Cluster name
	 * @param description
	 *            The cluster description
	 * @param probeNames
	 *            A collection of probe names to be clustered
	 */
	void setProbeCluster(String clusterName, String netLevelClusterName,
			String description, Collection<String> probeNames);

	/**
	 * Returns a collection of Probe Clusters for the given probe
	 * 
	 * @param probeName
	 *            A probe name
	 * @return A collection of ProbeCluster
	 */
	Collection<ProbeCluster> getProbeClusters(String probeName);

	/**
	 * Returns a probe cluster
	 * 
	 * @param netLevelClusterName
	 *            A network level cluster name
	 * @return A ProbeCluster object
	 */
	ProbeCluster getProbeCluster(String netLevelClusterName);

	/**
	 * Returns a probe cluster ranges
	 * 
	 * @param netLevelClusterName
	 *            A network level cluster name
	 * @return The ranges as a string
	 */
	String getProbeClusterRanges(String netLevelClusterName);

	/**
	 * Returns the probe factory
	 * 
	 * @return a DiscoveryFactory Object
	 */
	DiscoveryFactory getDiscoveryFactory();

	/**
	 * Returns the XML representation of the discovery configuration file
	 * 
	 * @return The XML as a string
	 */
	String getDiscoveryConfigurationXML();

	/**
	 * Returns the probe ranges of a probe
	 * 
	 * @return The probe ranges data as a string
	 */
	String getProbeRanges(String probeName);

	/**
	 * Sets the probe ranges of a probe
	 * 
	 * @param probeName
	 *            A probe name
	 * @param ranges
	 *            Range data as a string
	 */
	String setProbeRanges(String probeName, String ranges);
	
	/**
	 * Sets a static DDM configuration XML file
	 * 
	 * @param discoveryConfigurationXML
	 *            The DDM configuration file content in XML Format
	 */
	void setDiscoveryConfigurationXML(String discoveryConfigurationXML);

	/**
	 * Sets a static DDM configuration XML file
	 * 
	 * @param discoveryConfigurationXML
	 *            The DDM configuration file content in XML Format
	 * @param encrypted
	 *            True if the XML is marked as encrypted
	 */

	void setDiscoveryConfigurationXML(String discoveryConfigurationXML,
			boolean encrypted);

	/**
	 * Sets a static DDM configuration XML file
	 * 
	 * @param discoveryConfigurationXML
	 *            The DDM configuration file content in XML Format
	 * @param resourceType
	 *            Describes the resource storage place of the XML file (file
	 *            system/database etc.)
	 */
	void setDiscoveryConfigurationXML(String discoveryConfigurationXML,
			String resourceType);

	/**
	 * Reads the names of DDM Resources of the given resource type
	 * 
	 * @param type
	 *            Discovery Resource Type
	 * @return A List of resource file names
	 */
	List<String> readResources(DiscoveryResType type);

	/**
	 * Updates a DDM resource
	 * 
	 * @param type
	 *            Discovery Resource Type
	 * @param filename
	 *            The file name of the resource to update
	 * @param data
	 *            The content of the resource to update
	 */
	void updateResourceData(DiscoveryResType type, String filename, byte[] data);

	/**
	 * Create a DDM resource from session file by using the filename and the
	 * dataContext. The dataContext must include the session Id.
	 * 
	 * @param resType
	 * @param resName
	 * @param resourceDescription
	 * @param dataContext
	 */
	void createNewResource(DiscoveryResType resType, String resName,
			String resourceDescription, byte[] dataContext);

	/**
	 * Create a DDM resource from session file by using the filename and the
	 * dataContext. The dataContext must include the session Id.
	 * 
	 * @param resType
	 * @param resName
	 * @param dataContext
	 */
	void createNewResource(DiscoveryResType resType, String resName,
			byte[] dataContext);

	/**
	 * Removes a DDM resource
	 * 
	 * @param type
	 *            Discovery Resource Type
	 * @param filename
	 *            The file name of the resource to remove
	 */
	void RemoveResource(DiscoveryResType type, String filename);

	/**
	 * Gets a DDM Resource data
	 * 
	 * @param type
	 *            Discovery Resource Type
	 * @param filename
	 *            The file name of the resource to get
	 * @return The resource file data as a byte array
	 */
	byte[] getResourceData(DiscoveryResType type, String filename);

	/**
	 * Returns a list of Discovery Resource Data Objects for the given resource
	 * type
	 * 
	 * @param type
	 *            Discovery Resource Type
	 * @return A Collection of Discovery Resource Data Objects
	 */
	Collection<DiscoveryResData> listResources(DiscoveryResType type);

	/**
	 * Gets a Discovery Resource object
	 * 
	 * @param type
	 *            Discovery Resource Type
	 * @param filename
	 *            The file name of the resource
	 * @return A DiscoveryResData object representing the resource
	 */

	DiscoveryResData getResource(DiscoveryResType type, String filename);

	/**
	 * This method sets ip ranges
	 * 
	 * @param type
	 *            Target type to set ip ranges
	 * @param id
	 *            Target's id
	 * @param ipVersion
	 *            IP address version
	 * @param ipRanges
	 *            Array of IP ranges as objects
	 * @throws IllegalNetworkRangeException 
	 */
	public String updateIPRanges(String type, String id, String ipVersion,
			ArrayList<IPRange> ipRanges) throws IllegalNetworkRangeException;

	/**
	 * This method imports ip ranges
	 * 
	 * @param ipRanges
	 *            List of ip ranges
	 * @param idToTarget
	 *            List of id to target
	 * @param rangeDescription
	 *            List of range descriptions
	 * @throws IllegalNetworkRangeException 
	 */
	public String importIPRanges(HashMap<String, ArrayList<String>> ipRanges,
			HashMap<String, ArrayList<IPRange>> idToTarget,
			HashMap<String, ArrayList<String>> rangeDescription)
			throws IllegalNetworkRangeException;

	/**
	 * Sets a probe ranges with description.
	 * 
	 * @param probeName
	 *            the probe name
	 * @param rangesWithDescription
	 *            the ranges with description
	 */
	public abstract String setProbeRangesWithDescription(String probeName,
			String rangesWithDescription);

	/**
	 * Gets a probe ranges with description. The format is:
	 * 
	 * <range>1.1.1.1, 255.255.255.0, IPV4, </range> <description>my
	 * description</description>
	 * 
	 * @param probeName
	 * @return the ranges with description
	 */
	public abstract String getProbeRangesWithDescription(String probeName);

	/**
	 *  Sets a probe cluster ranges with description.
	 * @param probeCloudId
	 * @param rangesWithDescription
	 */
	public abstract String setProbeClusterRangesWithDescription(
			String probeCloudId, String rangesWithDescription);

	/**
	 * 
	 *  Gets a probe cluster ranges with description.
	 * @param probeCloudId
	 * @return the ranges with description
	 */
	public abstract String getProbeClusterRangesWithDescription(
			String probeCloudId);


	/**
	 * Get probe dash board snapshot info by probe name 
	 * 
	 * @param probeName
	 * @return ProbeDashBoardSnapShotInfo
	 */
	public abstract ProbeDashboardSnapShotInfo getProbeDashboardInfo(
			String probeName);

	/**
	 * Get probe dash board snapshot info by all probes
	 */
	public abstract HashMap<String, ProbeDashboardSnapShotInfo> getAllProbeDashboardInfo();

	
	/**
	 * Update domain data snapshot with packager json string
	 * @param packageName
	 * @param packageDataSnapShot
	 */
	public abstract void updateDomainData(String packageName,
			String packageDataSnapShot);

	/**
	 * Retrieve job snapshot info 
	 * @param packageName
	 * @param jobName
	 */
	public abstract JobSnapShotInfo getJobSnapShotInfo(String packageName,
			String jobName);
	
	
	/**
	 * Retrieve probe discovery statistics by package+pattern key 
	 * @param packageName
	 */
	public abstract HashMap<String, JobDiscoveryPatternClassStats> getProbeDiscoveryStats(String packageName);

	/**
	 * Get domain protocols metadata.
	 * 
	 * @param packageName
	 */
	public abstract HashMap<String, ArrayList<DomainProtocolsMetaData>> getDomainProtocolsMetaData(
			String packageName);

}
