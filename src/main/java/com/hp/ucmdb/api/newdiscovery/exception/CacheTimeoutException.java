package com.hp.ucmdb.api.newdiscovery.exception;

/**
 * Exception thrown when cache is timeout.
 *
 */
public class CacheTimeoutException extends Exception {

}
