package com.hp.ucmdb.api.topology;

/**
 * The topology (the CIs and their relations) returned with a result.
 */
public interface Topology {
}
