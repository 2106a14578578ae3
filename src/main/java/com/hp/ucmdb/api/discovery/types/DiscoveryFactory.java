package com.hp.ucmdb.api.discovery.types;

/**
 * The factory of discovery objects, returned by the configuration service.
 */
public interface DiscoveryFactory {
}
