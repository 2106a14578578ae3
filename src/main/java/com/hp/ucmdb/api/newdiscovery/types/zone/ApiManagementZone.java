/*
 * Serializable bean joining a zone's configuration with its running summary. It is built either by
 * the two-argument constructor or by the no-argument one followed by setters.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

import java.io.Serializable;

//represents the overall structure:
//     {zone, runningSummary}

public class ApiManagementZone implements Serializable {
    private ApiManagementZoneConfig zone;
    private ApiManagementZoneRunningSummary runningSummary;

    /**
     * Both references are stored as given, with no copying or null checks, so either may be null.
     */
    public ApiManagementZone(ApiManagementZoneConfig zone, ApiManagementZoneRunningSummary runningSummary) {
        this.zone = zone;
        this.runningSummary = runningSummary;
    }

    public ApiManagementZoneConfig getZone() {
        return zone;
    }

    public ApiManagementZoneRunningSummary getRunningSummary() {
        return runningSummary;
    }

    public void setRunningSummary(ApiManagementZoneRunningSummary runningSummary) {
        this.runningSummary = runningSummary;
    }

    public void setZone(ApiManagementZoneConfig zone) {
        this.zone = zone;
    }

    public ApiManagementZone() {
    }

}
