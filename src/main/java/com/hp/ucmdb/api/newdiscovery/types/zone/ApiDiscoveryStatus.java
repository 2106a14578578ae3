/*
 * Tracks whether discovery activities and their jobs are active, using two concurrent maps: one
 * keyed by discovery profile name and one keyed by job name. Setters overwrite an entry and return
 * the previous value or null, and an activity with no entry reads as false.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiDiscoveryStatus implements Serializable {

    private Map<String,Boolean> activityStatus = new ConcurrentHashMap<String, Boolean>();
    private Map<String,Boolean> jobStatus = new ConcurrentHashMap<String, Boolean>();

    public Map<String, Boolean> getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(Map<String, Boolean> activityStatus) {
        this.activityStatus = activityStatus;
    }

    public Map<String, Boolean> getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(Map<String, Boolean> jobStatus) {
        this.jobStatus = jobStatus;
    }

    /**
     * Seeds every listed activity as inactive, and duplicate names collapse to one entry. A null
     * name throws, because ConcurrentHashMap rejects null keys.
     */
    ApiDiscoveryStatus(List<ApiDiscoveryActivityItem> discoveryActivities) {
        for (ApiDiscoveryActivityItem item : discoveryActivities) {
            activityStatus.put(item.getDiscoveryProfileName(), false);
        }
    }

    public Boolean isDiscoveryItemActive(String discoveryProfileName){
        Boolean isActive = activityStatus.get(discoveryProfileName);
        if (isActive!=null) {
            return isActive;
        } else {
            return false;
        }
    }

    public Boolean setDiscoveryItemStatus(String discoveryProfileName, Boolean status) {
        return activityStatus.put(discoveryProfileName, status);
    }

    ///job related
    // a job without its own status inherits the status of its discovery activity
    public Boolean isDiscoveryJobActive(String discoveryProfileName, String discoveryJobName){
        // Example: with A set true and no entry for j1, isDiscoveryJobActive("A", "j1") is true;
        // after setDiscoveryJobStatus("j1", false) it is false whatever A holds.
        Boolean isActive = jobStatus.get(discoveryJobName);
        if (isActive!=null) {
            return isActive;
        } else {
            return isDiscoveryItemActive(discoveryProfileName);
        }
    }

    /**
     * Jobs are keyed by job name alone, so one job name used under two activities shares a single
     * entry. With the default map, a null status throws.
     */
    public Boolean setDiscoveryJobStatus(String discoveryJobName, Boolean status) {
        return jobStatus.put(discoveryJobName, status);
    }

}
