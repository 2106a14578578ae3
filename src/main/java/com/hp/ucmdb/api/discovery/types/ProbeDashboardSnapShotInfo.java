package com.hp.ucmdb.api.discovery.types;

import java.io.Serializable;

/**
 * The dashboard snapshot info of a probe.
 */
public class ProbeDashboardSnapShotInfo implements Serializable {
}
