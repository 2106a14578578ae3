package com.hp.ucmdb.api.view.result;

import com.hp.ucmdb.api.NotFinalAPI;
import com.hp.ucmdb.api.topology.Topology;
import com.hp.ucmdb.api.types.UcmdbId;
import com.hp.ucmdb.api.util.SupportsClientProperties;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The result of running a TQL View.
 * <p>
 * Each ViewResult object is invalidated when the client is re-initialized.
 */
public interface ViewResult extends SupportsClientProperties<ViewResult> {

    /**
     * Returns the topology for this result
     */
    Topology topology();

    /**
     * Provides the results in the form of a set of top-level nodes, according to the TQL.
     * A tree view can be obtained by traversing the tree according to the parent-children
     * 
     * @return the root-level nodes in the results
     */
    List<? extends ViewResultTreeNode> roots();

    /**
     * For a given set of {@link ViewResultTreeNode#signature() signatures} that are expected to be in the result
     * (according to the TQL), returns the {@link ViewResultTreeNode}s matching them in the result 
     * @param signatures the expected signatures
     * @return the tree nodes in the result that match the requested signatures
     */
    Set<ViewResultTreeNode> lookupNodes(Set<String> signatures);

    /**
     * For a given set of topology node ids (as they appear in the UCMDB system), returns the tree nodes of our
     * result that are matched to them (according to the TQL). Note the following:
     * <ul>
     * <li>the argument to this method contains CIs (identified by UcmdbId) and not TQL result nodes; therefore
     * a mapping from the CI (UcmdbId) to the TQL node (ViewResultNodeId) should be performed in order to use the results.
     * <li>the tree nodes returned are the nodes on which access was requested. For example, if they are used for the
     * ViewResultNodeUtils.get_parent(ViewResultNode.Traversal) then that is ok. However, if they were used for
     * navigating the result tree ViewResultNode.children(), then that will provide wrong results, because the
     * node on which access was performed may be a CI that appears in multiple tree locations, but we only have
     * one tree node for them (one which only points to one parent, and so on).
     * 
     * @param ids the ids of topology elements (cis) for which we request node matching
     */
    Set<ViewResultTreeNode> lookupNodesFromIds(Set<UcmdbId> ids);

    /**
     * Varargs form of lookupNodesFromIds(Set). The same caveat applies: each returned tree node is
     * the one on which access was requested, so it is fit for walking up to a parent but not for
     * navigating children, because a CI that appears in several tree locations is matched to only
     * one tree node. Passing the same id twice cannot yield duplicate entries, since the result is
     * a Set. This form exists so that callers holding one or a few ids need not build a Set first,
     * and any change to the matching rules should be kept in step with the Set overload.
     */
    Set<ViewResultTreeNode> lookupNodesFromIds(UcmdbId... ids);
    
    /**
     * for a given topology id that appears in the result, obtain the accessed tree node.
     * For example, for the if an access was made to <b>fqdn</b> node (whether directly or via a traversal)
     * then requesting lookupAccessedNodeFromTreeNodeId(<b>fqdn</b> id) will return <b> fqdn_1</b>
     * 
     * @param id the id for which we request the accessed node
     * @return the accessed node based on the id reference, or null if the requested id was not found in the result
     */
    ViewResultTreeNode lookupAccessedNodeFromTreeNodeId(ViewResultTreeNodeID id);

    /**
     * For the given set of view tree nodes, returns the {@link ViewResultTreeNode} nodes that are either themselves in the result,
     * or a ancestor relative in that result.
     * @param nodeIds a set of node Ids which we want to find the relative for
     * @return a mapping of provided node id to the description of the result tree nodes
     */
    @NotFinalAPI
    Map<ViewResultTreeNodeID, ViewResultTreeNode> getNearestNodesFromIds(Set<ViewResultTreeNodeID> nodeIds);
    
    /**
     * For the given set of view tree nodes, returns the {@link ViewResultTreeNode} nodes that are either themselves in the result,
     * or a ancestor relative in that result.
     * @param nodeIds a set of node Ids which we want to find the relative for
     * @return a mapping of provided node id to the description of the result tree nodes
     */
    @NotFinalAPI
    Map<ViewResultTreeNodeID, ViewResultTreeNode> getNearestNodesFromIds(ViewResultTreeNodeID... nodeIds);

    /**
     * This method will return the ViewResult version
     * @return a ViewResultVersion instance
     */
    @NotFinalAPI
    ViewResultVersion resultVersion();

    /**
     * Signal whether the view (of this view result) has support for hasChanges() API
     * or not.
     */
    @NotFinalAPI
    boolean viewSupportsHasChanges();

    /**
     * Utilities that can simplify working with these results.
     */
    ViewResultUtils utils();

    /**
     * a ViewResult is generally meant to be used within the same thread that obtained it.
     * However, certain advanced scenarios may need to access the ViewResult from other threads.
     * This method makes the data in the {@link ViewResult} either thread safe or suitable for being used
     * by other threads.
     */
    void makeThreadSafe();
    
    /****************************************************************
     * Internal 
     ***************************************************************/
    
    /**
     * @return The last keys of each pagination node ID (the "alias" of the node in the query)
     * The return map will be Map<NodeID, Map<PropertyName, PropertyValue>> 
     */
    Map<String, Map<String, Object>> getPaginationLastKeys();
    
    /**
     * returns the results of synthetic metrics. This is a map from a label
     * to the result itself.
     * @return a map from metric label to the metric resul if any synthetic metrics were defined, or
     * an empty map otherwise
     */
    Map<String, Long> getSyntheticResults();
}
