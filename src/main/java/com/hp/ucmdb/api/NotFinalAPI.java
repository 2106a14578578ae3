package com.hp.ucmdb.api;

/**
 * Marks an API member that may still change in a later version.
 */
public @interface NotFinalAPI {
}
