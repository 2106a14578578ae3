/*
 * Builds a two-level InMemoryViewResult, a host root with one ip child, and checks it only through
 * the ViewResultWithMap interface. The checks cover node lookups by name, by id and by tree-node
 * id, the nearest-node search, and the values the result simply holds and hands back. The ip
 * tree-node id is built on the host id, and the nearest-node search relies on that link.
 */
package com.hp.ucmdb.api.view.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.hp.ucmdb.api.topology.Topology;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ViewResultWithMapTest {

    private final InMemoryId hostId = new InMemoryId("host", null);
    private final InMemoryId ipId = new InMemoryId("ip", hostId);
    private final InMemoryId cpu = new InMemoryId("cpu-1", null);
    /**
     * Each node gets a name, a tree-node id and a further id; host is found below by its further
     * id (server-1) and ip by its tree-node id.
     */
    private final InMemoryViewResultTreeNode ip = new InMemoryViewResultTreeNode("ip", ipId, new InMemoryId("10.0.0.1", null));
    private final InMemoryViewResultTreeNode host = new InMemoryViewResultTreeNode("host", hostId, new InMemoryId("server-1", null), ip);
    private final Topology topology = new Topology() {
    };
    private final ViewResultVersion version = new ViewResultVersion() {
    };
    private final ViewResultWithMap result = new InMemoryViewResult(Collections.singletonList(host), topology, version,
            Collections.singletonMap("ip", Collections.<String, Object>singletonMap("name", "10.0.0.1")),
            Collections.singletonMap("count", 2L));

    @Test
    public void lookupsAndHeldValues() {
        assertEquals(Collections.singletonList(host), result.roots());
        assertEquals(Collections.singletonList(ip), result.roots().get(0).children());
        assertEquals(Collections.singleton(ip), result.lookupNodes(Collections.singleton("ip")));
        assertEquals(Collections.singleton(host), result.lookupNodesFromIds(new InMemoryId("server-1", null)));
        assertSame(ip, result.lookupAccessedNodeFromTreeNodeId(ipId));
        assertNull(result.lookupAccessedNodeFromTreeNodeId(cpu));

        // portId belongs to no node but is built on ipId, so the nearest-node search maps it to
        // ip. cpu belongs to no node and is built on no other id, so it is left out of the map.
        InMemoryId portId = new InMemoryId("port", ipId);
        Map<ViewResultTreeNodeID, ViewResultTreeNode> nearest = result.getNearestNodesFromIds(hostId, portId, cpu);
        assertSame(host, nearest.get(hostId));
        assertSame(ip, nearest.get(portId));
        assertFalse(nearest.containsKey(cpu));

        assertSame(topology, result.topology());
        assertSame(version, result.resultVersion());
        assertEquals(Long.valueOf(2), result.getSyntheticResults().get("count"));
        assertEquals("10.0.0.1", result.getPaginationLastKeys().get("ip").get("name"));
        assertFalse(result.viewSupportsHasChanges());
        // Setting the class-name map replaces what getRtnToClassNameMap returns, so the ip node
        // now maps to ip_address.
        result.setRtnToClassName(Collections.<ViewResultTreeNode, String>singletonMap(ip, "ip_address"));
        assertEquals("ip_address", result.getRtnToClassNameMap().get(ip));
    }
}
