/*
 * Stand-in for the ids that the server hands out: an id by name, used both as the id of a view tree
 * node, which knows the id of its parent node in the view (null for a root), and as the id of a CI.
 */
package com.hp.ucmdb.api.view.result;

import com.hp.ucmdb.api.types.UcmdbId;

public class InMemoryId implements ViewResultTreeNodeID, UcmdbId {

    private final String name;
    private final InMemoryId parent;

    public InMemoryId(String name, InMemoryId parent) {
        this.name = name;
        this.parent = parent;
    }

    public InMemoryId getParent() {
        return parent;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InMemoryId && ((InMemoryId) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
