package com.hp.ucmdb.api.newdiscovery.exception;

/**
 * Exception thrown when a discovery resource is used by some zone configuration.
 * 
 */
public class UsedByZoneException extends Exception {

	/**
	 * Name of the zone that still refers to the resource. It is not passed to Exception, so
	 * getMessage() does not include it.
	 */
	private String zoneName;

	public UsedByZoneException(String zoneName) {
		this.zoneName = zoneName;
	}

	/**
	 * Gets the name of the zone.
	 * @return Zone name.
	 */
	public String getZoneName() {
		return zoneName;
	}

}
