package com.hp.ucmdb.api.newdiscovery.exception;

/**
 * Exception thrown when a resource is not unique.
 *
 */
public class DuplicateDiscoveryResourceException extends Exception {

}
