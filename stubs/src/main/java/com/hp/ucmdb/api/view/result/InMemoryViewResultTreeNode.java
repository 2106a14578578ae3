/*
 * Stand-in for the tree nodes of a view result that the server hands out: a signature, the node's id,
 * the id of its CI and its children.
 */
package com.hp.ucmdb.api.view.result;

import com.hp.ucmdb.api.types.UcmdbId;

import java.util.Arrays;
import java.util.List;

public class InMemoryViewResultTreeNode implements ViewResultTreeNode {

    private final String signature;
    private final ViewResultTreeNodeID id;
    private final UcmdbId ucmdbId;
    private final List<InMemoryViewResultTreeNode> children;

    public InMemoryViewResultTreeNode(String signature, ViewResultTreeNodeID id, UcmdbId ucmdbId,
                                      InMemoryViewResultTreeNode... children) {
        this.signature = signature;
        this.id = id;
        this.ucmdbId = ucmdbId;
        this.children = Arrays.asList(children);
    }

    public String signature() {
        return signature;
    }

    public List<InMemoryViewResultTreeNode> children() {
        return children;
    }

    public ViewResultTreeNodeID getId() {
        return id;
    }

    public UcmdbId getUcmdbId() {
        return ucmdbId;
    }
}
