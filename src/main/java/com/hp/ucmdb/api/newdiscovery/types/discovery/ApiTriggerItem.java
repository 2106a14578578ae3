/*
 * Empty serializable type with only a no-argument constructor and no state.
 */
package com.hp.ucmdb.api.newdiscovery.types.discovery;

import java.io.Serializable;

public class ApiTriggerItem implements Serializable {

    public ApiTriggerItem() {
    }

}
