/*
 * Type with no fields or methods, holding no state of its own.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

import java.io.Serializable;

public class ApiManagementZoneRunningSummary implements Serializable {

}
