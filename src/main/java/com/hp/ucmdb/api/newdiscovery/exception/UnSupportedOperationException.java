/*
 * A checked exception that declares no fields, message or constructors of its own.
 */
package com.hp.ucmdb.api.newdiscovery.exception;

public class UnSupportedOperationException extends Exception {

}
