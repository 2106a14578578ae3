package com.hp.ucmdb.api.view.result;

import java.util.Map;

/**
 * This class has additional API needed in order to be compatible with wrapper.
 */
public interface ViewResultWithMap extends ViewResult {
    /**
     * Supplies the class name to report for each tree node in this result. The map is keyed by
     * ViewResultTreeNode, so lookups depend on the equals and hashCode of the node instances
     * passed in.
     */
    void setRtnToClassName(Map<ViewResultTreeNode, String> rtnToClassName);
    /**
     * Returns the node to class name mapping held by this result.
     */
    Map<ViewResultTreeNode, String> getRtnToClassNameMap();
}
