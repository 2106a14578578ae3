/*
 * Checks that InMemoryServerService reports the local host name, the current clock, zero UI
 * sessions, its constructor flag as the ITSMA flag, and environment variables from the running
 * process.
 */
package com.hp.ucmdb.api.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

public class ServerServiceTest {

	@Test
	public void serverInformation() throws Exception {
		// The constructor argument is what isITSMA returns in this test.
		ServerService service = new InMemoryServerService(true);
		assertEquals(InetAddress.getLocalHost().getHostName(), service.getCurrentServerDescription().getHostName());
		// The time is taken before the call, so a live clock must report a value at least this
		// large.
		long before = System.currentTimeMillis();
		assertTrue(service.getServerTime() >= before);
		assertEquals(0, service.getActiveUISessionsCountOnAllClusterServers());
		assertTrue(service.isITSMA());
		assertEquals(System.getenv("PATH"), service.getEnvironmentVariable("PATH"));
		// Reading an unset variable gives null, as System.getenv does.
		assertNull(service.getEnvironmentVariable("NO_SUCH_VARIABLE_SET_HERE"));
	}
}
