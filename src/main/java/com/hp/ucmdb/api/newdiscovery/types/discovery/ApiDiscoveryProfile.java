/*
 * Serializable discovery profile: a profile name and a Boolean oob flag, which is also readable directly
 * as a public field. Every member is a plain get or set with no checks.
 */
package com.hp.ucmdb.api.newdiscovery.types.discovery;

import java.io.Serializable;

public class ApiDiscoveryProfile implements Serializable {
    private String name;
    public Boolean oob;

    public ApiDiscoveryProfile(String name, Boolean oob) {
        this.name = name;
        this.oob = oob;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getOob() {
        return oob;
    }

    public void setOob(Boolean oob) {
        this.oob = oob;
    }

}
