package com.hp.ucmdb.api.discovery.types;

/**
 * Exception thrown when a network range is not valid.
 *
 */
public class IllegalNetworkRangeException extends Exception {

	public IllegalNetworkRangeException(String message) {
		super(message);
	}
}
