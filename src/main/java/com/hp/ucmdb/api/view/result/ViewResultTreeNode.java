package com.hp.ucmdb.api.view.result;

import java.util.List;

/**
 * One node in the tree of a {@link ViewResult}.
 */
public interface ViewResultTreeNode {

	/**
	 * Returns the signature of this node, as the TQL defines it.
	 * 
	 * @return the signature
	 */
	String signature();

	/**
	 * Returns the child nodes of this node in the result tree.
	 * 
	 * @return the children, empty for a leaf
	 */
	List<? extends ViewResultTreeNode> children();
}
