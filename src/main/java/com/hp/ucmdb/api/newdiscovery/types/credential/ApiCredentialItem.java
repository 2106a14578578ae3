/*
 * Serializable credential item of a credential profile: a protocol map, as ApiProtocolItem holds it.
 */
package com.hp.ucmdb.api.newdiscovery.types.credential;

public class ApiCredentialItem extends ApiProtocolItem {
}
