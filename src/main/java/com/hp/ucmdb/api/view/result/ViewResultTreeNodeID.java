package com.hp.ucmdb.api.view.result;

/**
 * The id of a node in the tree of a {@link ViewResult}.
 */
public interface ViewResultTreeNodeID {
}
