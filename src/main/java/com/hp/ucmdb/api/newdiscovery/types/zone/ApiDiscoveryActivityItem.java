/*
 * Serializable bean carrying three profile names for one discovery activity, filled through
 * setters after the no-argument constructor. ApiDiscoveryStatus reads only the discovery profile
 * name and uses it as the key of its activity map.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

import java.io.Serializable;

// Similar to DiscoveryActivity but the properties are all names.
public class ApiDiscoveryActivityItem implements Serializable {

    /**
     * Two items with the same discovery profile name share one status entry there, and a null name
     * makes the ApiDiscoveryStatus constructor throw.
     */
    private String discoveryProfileName;
    private String scheduleProfileName;
    private String credentialProfileName;

    public String getDiscoveryProfileName() {
        return discoveryProfileName;
    }

    public void setDiscoveryProfileName(String discoveryProfileName) {
        this.discoveryProfileName = discoveryProfileName;
    }

    public String getScheduleProfileName() {
        return scheduleProfileName;
    }

    public void setScheduleProfileName(String scheduleProfileName) {
        this.scheduleProfileName = scheduleProfileName;
    }

    public String getCredentialProfileName() {
        return credentialProfileName;
    }

    public void setCredentialProfileName(String credentialProfileName) {
        this.credentialProfileName = credentialProfileName;
    }

    public ApiDiscoveryActivityItem() {
    }

}
