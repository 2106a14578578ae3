/*
 * Checks that InMemoryServiceModelingService, given a view result under a service name, returns a
 * ServiceModelViewResult whose type is that name. The model hands back the view's topology,
 * version, pagination keys and class-name map as the very same objects, and it keeps the view's
 * synthetic results. A name that was never added gives null.
 */
package com.hp.ucmdb.api.servicemodeling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.hp.ucmdb.api.topology.Topology;
import com.hp.ucmdb.api.view.result.InMemoryViewResult;
import com.hp.ucmdb.api.view.result.InMemoryViewResultTreeNode;
import com.hp.ucmdb.api.view.result.ViewResultTreeNode;
import com.hp.ucmdb.api.view.result.ViewResultVersion;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ServiceModelingServiceTest {

	@Test
	public void serviceModelWrapsTheServiceView() {
		// The empty anonymous Topology and ViewResultVersion only serve as distinct objects for
		// the assertSame checks below.
		Topology topology = new Topology() {
		};
		ViewResultVersion version = new ViewResultVersion() {
		};
		InMemoryViewResult view = new InMemoryViewResult(Collections.<InMemoryViewResultTreeNode>emptyList(), topology,
				version, Collections.<String, Map<String, Object>>emptyMap(), Collections.singletonMap("count", 1L));
		view.setRtnToClassName(Collections.<ViewResultTreeNode, String>emptyMap());
		InMemoryServiceModelingService service = new InMemoryServiceModelingService();
		service.addService("shop", view);

		ServiceModelViewResult model = service.getServiceModel("shop");
		assertEquals("shop", model.getType());
		assertSame(topology, model.getTopology());
		assertSame(version, model.getViewResultVersion());
		assertSame(view.getPaginationLastKeys(), model.getPaginationLastKeys());
		assertEquals(Long.valueOf(1), model.getSyntheticResults().get("count"));
		assertSame(view.getRtnToClassNameMap(), model.getRtnToClassNameMap());
		// Only "shop" was added, so "bank" gives null rather than an exception.
		assertNull(service.getServiceModel("bank"));
	}
}
