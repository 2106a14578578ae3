/*
 * Stand-in for the view results that the server hands out: a ViewResultWithMap over a tree of
 * InMemoryViewResultTreeNode, with the topology, version, pagination last keys and synthetic results
 * it is given. It is already in memory, so there is nothing to make thread safe.
 */
package com.hp.ucmdb.api.view.result;

import com.hp.ucmdb.api.topology.Topology;
import com.hp.ucmdb.api.types.UcmdbId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The constructor copies the tree into one flat list, walking it depth first with each parent
 * before its children, and every lookup scans that list in order. Matches are gathered into
 * insertion-ordered sets, and a lookup by tree node id gives the first equal node or null.
 */
public class InMemoryViewResult implements ViewResultWithMap {

    private final List<InMemoryViewResultTreeNode> roots;
    private final List<InMemoryViewResultTreeNode> nodes = new ArrayList<>();
    private final Topology topology;
    private final ViewResultVersion version;
    private final Map<String, Map<String, Object>> paginationLastKeys;
    private final Map<String, Long> syntheticResults;
    private Map<ViewResultTreeNode, String> rtnToClassName = new HashMap<>();

    public InMemoryViewResult(List<InMemoryViewResultTreeNode> roots, Topology topology, ViewResultVersion version,
                              Map<String, Map<String, Object>> paginationLastKeys, Map<String, Long> syntheticResults) {
        this.roots = roots;
        this.topology = topology;
        this.version = version;
        this.paginationLastKeys = paginationLastKeys;
        this.syntheticResults = syntheticResults;
        addAll(roots);
    }

    private void addAll(List<InMemoryViewResultTreeNode> level) {
        for (InMemoryViewResultTreeNode node : level) {
            nodes.add(node);
            addAll(node.children());
        }
    }

    private Set<ViewResultTreeNode> nodes(Predicate<InMemoryViewResultTreeNode> matching) {
        Set<ViewResultTreeNode> found = new LinkedHashSet<>();
        nodes.stream().filter(matching).forEach(found::add);
        return found;
    }

    public Topology topology() {
        return topology;
    }

    public List<InMemoryViewResultTreeNode> roots() {
        return roots;
    }

    public Set<ViewResultTreeNode> lookupNodes(Set<String> signatures) {
        return nodes(n -> signatures.contains(n.signature()));
    }

    public Set<ViewResultTreeNode> lookupNodesFromIds(Set<UcmdbId> ids) {
        return nodes(n -> ids.contains(n.getUcmdbId()));
    }

    public Set<ViewResultTreeNode> lookupNodesFromIds(UcmdbId... ids) {
        return lookupNodesFromIds(new LinkedHashSet<>(Arrays.asList(ids)));
    }

    public ViewResultTreeNode lookupAccessedNodeFromTreeNodeId(ViewResultTreeNodeID id) {
        return nodes.stream().filter(n -> n.getId().equals(id)).findFirst().orElse(null);
    }

    /** Each id's own node, else the node of its nearest ancestor (by InMemoryId's parent) in the result. */
    public Map<ViewResultTreeNodeID, ViewResultTreeNode> getNearestNodesFromIds(Set<ViewResultTreeNodeID> nodeIds) {
        Map<ViewResultTreeNodeID, ViewResultTreeNode> nearest = new HashMap<>();
        for (ViewResultTreeNodeID nodeId : nodeIds) {
            ViewResultTreeNodeID id = nodeId;
            ViewResultTreeNode node = lookupAccessedNodeFromTreeNodeId(id);
            // Climbing stops at a root id or at an id that is not an InMemoryId. An id with no
            // match anywhere up its chain is left out of the map.
            while (node == null && id instanceof InMemoryId && ((InMemoryId) id).getParent() != null) {
                id = ((InMemoryId) id).getParent();
                node = lookupAccessedNodeFromTreeNodeId(id);
            }
            if (node != null) {
                nearest.put(nodeId, node);
            }
        }
        return nearest;
    }

    public Map<ViewResultTreeNodeID, ViewResultTreeNode> getNearestNodesFromIds(ViewResultTreeNodeID... nodeIds) {
        return getNearestNodesFromIds(new LinkedHashSet<>(Arrays.asList(nodeIds)));
    }

    public ViewResultVersion resultVersion() {
        return version;
    }

    public boolean viewSupportsHasChanges() {
        return false;
    }

    public ViewResultUtils utils() {
        return new ViewResultUtils() {
        };
    }

    public void makeThreadSafe() {
    }

    public Map<String, Map<String, Object>> getPaginationLastKeys() {
        return paginationLastKeys;
    }

    public Map<String, Long> getSyntheticResults() {
        return syntheticResults;
    }

    public void setRtnToClassName(Map<ViewResultTreeNode, String> rtnToClassName) {
        this.rtnToClassName = rtnToClassName;
    }

    public Map<ViewResultTreeNode, String> getRtnToClassNameMap() {
        return rtnToClassName;
    }
}
