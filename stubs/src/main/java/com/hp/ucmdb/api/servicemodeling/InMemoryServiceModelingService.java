/*
 * Stand-in for the server, which is not part of this project: a plain ServiceModelingService that
 * holds the view result of each service it is given, as a server holds its services' views.
 */
package com.hp.ucmdb.api.servicemodeling;

import com.hp.ucmdb.api.view.result.ViewResultWithMap;

import java.util.HashMap;
import java.util.Map;

public class InMemoryServiceModelingService implements ServiceModelingService {

	private final Map<String, ViewResultWithMap> services = new HashMap<>();

	public void addService(String serviceId, ViewResultWithMap viewResult) {
		services.put(serviceId, viewResult);
	}

	/** The service's view result wrapped as a service model, with the service id as its type. */
	public ServiceModelViewResult getServiceModel(String serviceId) {
		ViewResultWithMap view = services.get(serviceId);
		if (view == null) {
			return null;
		}
		ServiceModelViewResult model = new InMemoryServiceModelViewResult();
		model.setType(serviceId);
		model.setTopology(view.topology());
		model.setPaginationLastKeys(view.getPaginationLastKeys());
		model.setSyntheticResults(view.getSyntheticResults());
		model.setResultVersion(view.resultVersion());
		model.setRtnToClassNameMap(view.getRtnToClassNameMap());
		return model;
	}
}
