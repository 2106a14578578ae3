package com.hp.ucmdb.api.newdiscovery.exception;

/**
 * Exception thrown when trying to delete an OOB resource.
 *
 */
public class OOBResourceDeleteException extends Exception {

}
