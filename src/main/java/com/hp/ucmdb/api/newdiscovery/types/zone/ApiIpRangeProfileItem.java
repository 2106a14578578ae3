/*
 * Serializable bean that refers to an IP range profile by name only. ApiManagementZoneConfig keeps
 * a list of these, and the name is set after the no-argument constructor.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

import java.io.Serializable;

// Similar to IpRangeProfile but the property is a name.
public class ApiIpRangeProfileItem implements Serializable {

    private String ipRangeProfileName;

    public ApiIpRangeProfileItem() {

    }

    public String getIpRangeProfileName() {
        return ipRangeProfileName;
    }

    public void setIpRangeProfileName(String ipRangeProfileName) {
        this.ipRangeProfileName = ipRangeProfileName;
    }
}
