package com.hp.ucmdb.api.newdiscovery.exception;

/**
 * Exception thrown when a discovery resource was not found.
 *
 */
public class DiscoveryResourceNotFoundException extends Exception {

}
