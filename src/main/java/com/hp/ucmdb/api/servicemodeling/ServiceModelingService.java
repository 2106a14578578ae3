/*
 * Single-method service returning a ServiceModelViewResult for a given service identifier.
 */
package com.hp.ucmdb.api.servicemodeling;

public interface ServiceModelingService {

	ServiceModelViewResult getServiceModel(String serviceId);
}
