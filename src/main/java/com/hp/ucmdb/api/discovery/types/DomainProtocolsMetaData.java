package com.hp.ucmdb.api.discovery.types;

import java.io.Serializable;

/**
 * The metadata of a domain's protocols.
 */
public class DomainProtocolsMetaData implements Serializable {
}
