/*
 * Tests the in-memory DDMConfigurationService, which is built with two probes and one
 * infrastructure setting. One probe, "win1", runs on Windows and the other, "lin1", does not; the
 * setting is timeout=30. The tests cover probe and cluster lookup, range text with descriptions,
 * IP range validation and import, stored XML configuration, resource storage, dashboards,
 * snapshots and settings. Each test changes the service and then reads its effect back through the
 * matching getter.
 */
package com.hp.ucmdb.api.discovery.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.hp.ucmdb.api.discovery.types.DDMProbe;
import com.hp.ucmdb.api.discovery.types.DiscoveryResData;
import com.hp.ucmdb.api.discovery.types.DiscoveryResType;
import com.hp.ucmdb.api.discovery.types.IPRange;
import com.hp.ucmdb.api.discovery.types.IllegalNetworkRangeException;
import com.hp.ucmdb.api.newdiscovery.types.iprange.ApiRangeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

public class DDMConfigurationServiceTest {

	/**
	 * JUnit 4 creates a new test-class instance for each test method, so every test starts from
	 * these two probes and the single setting.
	 */
	private final DDMConfigurationService service = new InMemoryConfigurationService(
			Arrays.asList(new DDMProbe("win1", true), new DDMProbe("lin1", false)),
			Collections.singletonMap("timeout", "30"));

	/**
	 * Builds a mutable one-item list, with mask 24, not changed and in the CLIENT category,
	 * because the service methods take ArrayList<IPRange>.
	 */
	private static ArrayList<IPRange> ranges(String start, String end, IPRange.IPType type) {
		return new ArrayList<IPRange>(Collections.singletonList(
				new ApiRangeItem(start, end, 24, false, type, IPRange.RangeCategory.CLIENT)));
	}

	@Test
	public void probesAndClusters() {
		assertEquals(2, service.getDDMProbes().size());
		// Only "win1" was built with the Windows flag set, so it is the only name returned; an
		// unknown probe name gives null rather than an exception.
		assertEquals(Collections.singletonList("win1"), service.getDDMWindowsProbeNames());
		assertNull(service.getDDMProbe("none"));
		service.setProbeRanges("lin1", "10.0.0.1-10.0.0.9");
		// The ranges string set for a probe comes back unchanged through getProbeData; the second
		// argument is passed as false here.
		assertEquals("10.0.0.1-10.0.0.9", service.getProbeData("lin1", false).getRanges());

		// The cluster is found by its network-level name "lab-net", not by "Lab", and
		// getProbeClusters matches by member probe, so "win1" is in one cluster and "other" is in
		// none.
		service.setProbeCluster("Lab", "lab-net", "lab probes", Arrays.asList("win1", "lin1"));
		assertEquals("Lab", service.getProbeCluster("lab-net").getClusterName());
		assertEquals(1, service.getProbeClusters("win1").size());
		assertTrue(service.getProbeClusters("other").isEmpty());
	}

	@Test
	public void rangesWithDescription() {
		// Sample of the range-with-description text layout; the service stores it as given and
		// does not parse it.
		String text = "<range>1.1.1.1, 1.1.1.9, IPV4, </range> <description>lab</description>";
		service.setProbeRangesWithDescription("lin1", text);
		service.setProbeClusterRangesWithDescription("lab-net", "");
		assertEquals(text, service.getProbeRangesWithDescription("lin1"));
		// An empty string set for a cluster comes back as "", while "lin1" is not a cluster name
		// and gives null.
		assertEquals("", service.getProbeClusterRangesWithDescription("lab-net"));
		assertNull(service.getProbeClusterRangesWithDescription("lin1"));
	}

	@Test
	public void updateAndImportIPRanges() throws Exception {
		// The target type "probe" with id "lin1" stores the list as "start-end", joined by "-".
		service.updateIPRanges("probe", "lin1", "IPV4", ranges("10.0.0.1", "10.0.0.9", IPRange.IPType.IPV4));
		assertEquals("10.0.0.1-10.0.0.9", service.getProbeRanges("lin1"));
		assertTrue(assertThrows(IllegalNetworkRangeException.class, () -> service.updateIPRanges("probe", "lin1",
				"IPV4", ranges("10.0.0.9", "10.0.0.1", IPRange.IPType.IPV4))).getMessage().contains("10.0.0.9-10.0.0.1"));
		// IPv6 addresses passed under the "IPV4" type are rejected for the cluster target.
		assertThrows(IllegalNetworkRangeException.class, () -> service.updateIPRanges(InMemoryConfigurationService.CLUSTER,
				"lab-net", "IPV4", ranges("fe80::1", "fe80::9", IPRange.IPType.IPV6)));
		// Neither failed update changed anything: the probe keeps its earlier range and the
		// cluster still has none.
		assertEquals("10.0.0.1-10.0.0.9", service.getProbeRanges("lin1"));
		assertNull(service.getProbeClusterRanges("lab-net"));

		// Import takes three maps: target type to ids, id to ranges, and id to descriptions; here
		// the single cluster "lab-net" gets one IPv6 range described as "lab".
		HashMap<String, ArrayList<String>> targets = new HashMap<>();
		targets.put(InMemoryConfigurationService.CLUSTER, new ArrayList<>(Collections.singletonList("lab-net")));
		HashMap<String, ArrayList<IPRange>> idToRanges = new HashMap<>();
		idToRanges.put("lab-net", ranges("fe80::1", "fe80::9", IPRange.IPType.IPV6));
		HashMap<String, ArrayList<String>> descriptions = new HashMap<>();
		descriptions.put("lab-net", new ArrayList<>(Collections.singletonList("lab")));
		service.importIPRanges(targets, idToRanges, descriptions);
		assertEquals("fe80::1-fe80::9", service.getProbeClusterRanges("lab-net"));
		// The imported range is stored both as plain "start-end" text and in the "<range>start,
		// end, TYPE, </range> <description>text</description>" layout.
		assertEquals("<range>fe80::1, fe80::9, IPV6, </range> <description>lab</description>",
				service.getProbeClusterRangesWithDescription("lab-net"));
	}

	@Test
	public void discoveryConfigurationXML() {
		// All three setter overloads write the same stored XML; the last call wins, whatever its
		// second argument.
		service.setDiscoveryConfigurationXML("<a/>");
		service.setDiscoveryConfigurationXML("<b/>", true);
		assertEquals("<b/>", service.getDiscoveryConfigurationXML());
		service.setDiscoveryConfigurationXML("<c/>", "database");
		assertEquals("<c/>", service.getDiscoveryConfigurationXML());
	}

	@Test
	public void resources() {
		service.createNewResource(DiscoveryResType.SCRIPT, "ping.py", "pings", new byte[] {1});
		// The overload without a description still creates the resource; readResources lists only
		// names of the requested type.
		service.createNewResource(DiscoveryResType.CONFIGURATION_FILE, "ping.xml", new byte[] {2});
		assertEquals(Collections.singletonList("ping.py"), service.readResources(DiscoveryResType.SCRIPT));
		DiscoveryResData resource = service.getResource(DiscoveryResType.SCRIPT, "ping.py");
		assertEquals("pings", resource.getDescription());
		// Creation sets a positive update time.
		assertTrue(resource.getUpdateTime() > 0);

		service.updateResourceData(DiscoveryResType.SCRIPT, "ping.py", new byte[] {3});
		assertArrayEquals(new byte[] {3}, service.getResourceData(DiscoveryResType.SCRIPT, "ping.py"));
		// Updating a resource that does not exist creates nothing and throws nothing, so a later
		// read still gives null.
		service.updateResourceData(DiscoveryResType.SCRIPT, "none.py", new byte[] {4});
		assertNull(service.getResourceData(DiscoveryResType.SCRIPT, "none.py"));
		service.RemoveResource(DiscoveryResType.SCRIPT, "ping.py");
		// Removing the only script empties the SCRIPT list but leaves the configuration file in
		// place.
		assertTrue(service.listResources(DiscoveryResType.SCRIPT).isEmpty());
		assertEquals(1, service.listResources(DiscoveryResType.CONFIGURATION_FILE).size());
	}

	@Test
	public void dashboardsAndStatistics() {
		// Each configured probe has dashboard info and an unknown probe has none, so the full list
		// has 2 entries.
		assertNotNull(service.getProbeDashboardInfo("win1"));
		assertNull(service.getProbeDashboardInfo("none"));
		assertEquals(2, service.getAllProbeDashboardInfo().size());
		// No snapshot exists until domain data is stored for the package; after that, the "ping"
		// job's snapshot carries that data string unchanged.
		assertNull(service.getJobSnapShotInfo("Network", "ping"));
		service.updateDomainData("Network", "{\"jobs\":1}");
		assertEquals("{\"jobs\":1}", service.getJobSnapShotInfo("Network", "ping").getPackageDataSnapShot());
		// These lookups return empty collections rather than null for a package with no statistics
		// or metadata.
		assertTrue(service.getProbeDiscoveryStats("Network").isEmpty());
		assertTrue(service.getDomainProtocolsMetaData("Network").isEmpty());
	}

	@Test
	public void infraSettingsAndFactory() {
		// Settings come from the map given to the constructor; an unknown key gives null.
		assertEquals("30", service.getInfraSetting("timeout"));
		assertNull(service.getInfraSetting("none"));
		assertNotNull(service.getDiscoveryFactory());
	}
}
