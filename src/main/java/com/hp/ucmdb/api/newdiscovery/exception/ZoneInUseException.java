package com.hp.ucmdb.api.newdiscovery.exception;

/**
 * The exception thrown when a discovery resource is currently in use.
 *
 */
public class ZoneInUseException extends Exception {

}
