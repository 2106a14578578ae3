package com.hp.ucmdb.api.discovery.types;

import java.io.Serializable;

/**
 * Discovery statistics of a job's pattern classes.
 */
public class JobDiscoveryPatternClassStats implements Serializable {
}
