package com.hp.ucmdb.api.types;

/**
 * The id of an element (a CI) as the server knows it.
 */
public interface UcmdbId {
}
