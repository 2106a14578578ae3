/*
 * Serializable wrapper around one map from string keys to string lists; the getter hands out the
 * live map, so callers edit it in place, and the setter swaps in the caller's map.
 */
package com.hp.ucmdb.api.newdiscovery.types.credential;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ApiProtocolItem implements Serializable {
    Map<String, ArrayList<String>> protocol = new HashMap<String, ArrayList<String>>();

    public Map<String, ArrayList<String>> getProtocol() {
        return protocol;
    }

    public void setProtocol(Map<String, ArrayList<String>> protocol) {
        this.protocol = protocol;
    }
}
