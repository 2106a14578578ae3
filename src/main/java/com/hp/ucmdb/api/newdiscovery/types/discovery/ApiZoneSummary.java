/*
 * Serializable type with no fields; it has only a public no-argument constructor.
 */
package com.hp.ucmdb.api.newdiscovery.types.discovery;

import java.io.Serializable;

public class ApiZoneSummary implements Serializable {

    public ApiZoneSummary() {
    }

}
