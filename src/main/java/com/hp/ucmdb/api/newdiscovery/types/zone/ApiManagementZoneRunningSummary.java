/*
 * Type with no fields or methods, holding no state of its own.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

public class ApiManagementZoneRunningSummary {

}
