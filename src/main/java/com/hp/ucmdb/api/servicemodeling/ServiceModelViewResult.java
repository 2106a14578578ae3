/*
 * Result contract for a service model view: the topology plus side maps keyed by type name, tree
 * node or name, pagination last keys, permission and error flags, a type string and a result
 * version. Some values are write-only here, such as the error and too-many-CIs flags, while
 * hasEditPermissions and getPerspectives are read-only.
 */
package com.hp.ucmdb.api.servicemodeling;

import com.hp.ucmdb.api.topology.Topology;
import com.hp.ucmdb.api.view.result.ViewResultTreeNode;
import com.hp.ucmdb.api.view.result.ViewResultVersion;

import java.util.List;
import java.util.Map;

public interface ServiceModelViewResult {

	Topology getTopology();

	void setTopology(Topology topology);

	void setTypesToIconsMaps(Map<String,String> dataStructure);

	public Map<String,String> getTypesToIconsMaps();

	void setSyntheticResults(Map<String,Long> syntResults);

	Map<String,Long> getSyntheticResults();

	void setPaginationLastKeys(Map<String,Map<String,Object>> lastkeys);

	Map<String,Map<String,Object>> getPaginationLastKeys();

	boolean hasEditPermissions();

	void setErrorOnServer(boolean b);

	void setHasTooManyCIs(boolean b);

	void setType(String viewName);

	String getType();

	void setResultVersion(ViewResultVersion viewResultVersion);

	ViewResultVersion getViewResultVersion();

	void setRtnToClassNameMap(Map<ViewResultTreeNode, String> viewResultRtnToCITypeMapping);

	Map<ViewResultTreeNode, String> getRtnToClassNameMap();

	List<String> getPerspectives();
}
