package com.hp.ucmdb.api.newdiscovery.exception;

/**
 * This exception is thrown when a profile is in a wrong format or conflicted with other resource. 
 *
 */
public class ProfileMismatchException extends Exception {

	/**
	 * Set only by the constructor. The detail text is held here and not passed to Exception, so
	 * getMessage() returns null and callers must call getMsg().
	 */
	private String msg;

	public String getMsg() {
		return msg;
	}

	public ProfileMismatchException(String msg) {
		this.msg = msg;
	}
}
