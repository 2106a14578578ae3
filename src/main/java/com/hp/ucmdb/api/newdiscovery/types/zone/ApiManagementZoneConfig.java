/*
 * Serializable settings for one management zone: a name, a status string, the IP range profiles
 * and discovery activities it uses by name, an mzContext flag and a discoveryStatus. All members
 * are plain accessors with no checks or copying.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiManagementZoneConfig implements Serializable {

    // attributes
    private String name ;
    private String status ;

    /**
     * Both lists start empty and their getters return the live lists, so edits made through a
     * getter change this config; setters swap in the caller's list.
     */
    private List<ApiIpRangeProfileItem> ipRangeProfiles =  new ArrayList<ApiIpRangeProfileItem>();
    private List<ApiDiscoveryActivityItem> discoveryActivities = new ArrayList<ApiDiscoveryActivityItem>();
    private boolean mzContext ;

    // discovery status for each activity and job
    private ApiDiscoveryStatus discoveryStatus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ApiIpRangeProfileItem> getIpRangeProfiles() {
        return ipRangeProfiles;
    }

    public void setIpRangeProfiles(List<ApiIpRangeProfileItem> ipRangeProfiles) {
        this.ipRangeProfiles = ipRangeProfiles;
    }

    public List<ApiDiscoveryActivityItem> getDiscoveryActivities() {
        return discoveryActivities;
    }

    public void setDiscoveryActivities(List<ApiDiscoveryActivityItem> discoveryActivities) {
        this.discoveryActivities = discoveryActivities;
    }

    public boolean isMzContext() {
        return mzContext;
    }

    public void setMzContext(boolean mzContext) {
        this.mzContext = mzContext;
    }

    /**
     * Returns null until setDiscoveryStatus is called. A status built from discoveryActivities
     * covers only the activities present at that moment, so activities added later read as false
     * until set.
     */
    public ApiDiscoveryStatus getDiscoveryStatus() {
        return discoveryStatus;
    }

    public void setDiscoveryStatus(ApiDiscoveryStatus discoveryStatus) {
        this.discoveryStatus = discoveryStatus;
    }

}
