/*
 * Serializable holder pairing a profile name with a list of credential items and a Boolean oob
 * flag, which is also readable directly as a public field. Every member is a plain get or set with
 * no checks or copying.
 */
package com.hp.ucmdb.api.newdiscovery.types.credential;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiCredentialProfile implements Serializable {
    private String name;
    // CredentialItem[]
    private List<ApiCredentialItem> credentials = new ArrayList<ApiCredentialItem>();
    public Boolean oob;

    public List<ApiCredentialItem> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<ApiCredentialItem> credentials) {
        this.credentials = credentials;
    }

    /**
     * The list passed in is stored by reference and replaces the initial empty list, so a null
     * argument leaves getCredentials returning null.
     */
    public ApiCredentialProfile(String name, List<ApiCredentialItem> credentials, Boolean oob) {
        this.name = name;
        this.credentials = credentials;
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
