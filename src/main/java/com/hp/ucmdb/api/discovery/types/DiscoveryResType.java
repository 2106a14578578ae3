package com.hp.ucmdb.api.discovery.types;

/**
 * The kinds of discovery resource.
 */
public enum DiscoveryResType {
	SCRIPT, CONFIGURATION_FILE, EXTERNAL_RESOURCE
}
