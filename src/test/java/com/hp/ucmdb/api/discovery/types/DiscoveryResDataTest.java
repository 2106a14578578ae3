/*
 * Checks DiscoveryResData's derived names and version flags through the ResourceInfo interface,
 * which shows that the interface calls reach the class's logic.
 */
package com.hp.ucmdb.api.discovery.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.ucmdb.api.resources.ResourceInfo;

import org.junit.Test;

public class DiscoveryResDataTest {

	@Test
	public void derivedNames() {
		// Empty description and zero-length data are enough here, since the names depend only on
		// name, path, package and subsystem.
		ResourceInfo res = new DiscoveryResData(DiscoveryResType.SCRIPT, "ping.py", "", new byte[0]);
		assertEquals("ping.py", res.getAbsoluteName());
		res.setPath("scripts/net");
		assertEquals("scripts/net/ping.py", res.getAbsoluteName());

		// With only a package set, the package name is the prefix; once a subsystem is set it
		// replaces the package.
		res.setPackageName("Network");
		assertEquals("Network-ping.py", res.getQualifiedName());
		res.setSubSystemName("discovery");
		assertEquals("discovery-ping.py", res.getQualifiedName());
	}

	@Test
	public void versionFlags() {
		ResourceInfo res = new DiscoveryResData(DiscoveryResType.SCRIPT, "ping.py", "", new byte[0]);
		// A new resource has a null version: it counts as unset and, without an error, as not
		// current.
		assertTrue(res.isNoVersionSet());
		assertFalse(res.isCurrentVersion());
		// Any set version other than CURRENT_VERSION is neither unset nor current.
		res.setCmdbVersion("10.0");
		assertFalse(res.isNoVersionSet());
		assertFalse(res.isCurrentVersion());
		res.setCmdbVersion(ResourceInfo.CURRENT_VERSION);
		assertTrue(res.isCurrentVersion());
	}
}
