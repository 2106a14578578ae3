/*
 * Stand-in for the service model results that the server hands out: a plain holder of what is set
 * on it. It grants no edit permission and has no perspectives.
 */
package com.hp.ucmdb.api.servicemodeling;

import com.hp.ucmdb.api.topology.Topology;
import com.hp.ucmdb.api.view.result.ViewResultTreeNode;
import com.hp.ucmdb.api.view.result.ViewResultVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each setter stores its value in a field, and the matching getter hands back that same object;
 * the maps start empty until a map setter replaces them.
 */
public class InMemoryServiceModelViewResult implements ServiceModelViewResult {

	private Topology topology;
	private Map<String, String> typesToIcons = new HashMap<>();
	private Map<String, Long> syntheticResults = new HashMap<>();
	private Map<String, Map<String, Object>> paginationLastKeys = new HashMap<>();
	private boolean errorOnServer;
	private boolean hasTooManyCIs;
	private String type;
	private ViewResultVersion resultVersion;
	private Map<ViewResultTreeNode, String> rtnToClassName = new HashMap<>();

	public Topology getTopology() {
		return topology;
	}

	public void setTopology(Topology topology) {
		this.topology = topology;
	}

	public void setTypesToIconsMaps(Map<String, String> dataStructure) {
		this.typesToIcons = dataStructure;
	}

	public Map<String, String> getTypesToIconsMaps() {
		return typesToIcons;
	}

	public void setSyntheticResults(Map<String, Long> syntResults) {
		this.syntheticResults = syntResults;
	}

	public Map<String, Long> getSyntheticResults() {
		return syntheticResults;
	}

	public void setPaginationLastKeys(Map<String, Map<String, Object>> lastkeys) {
		this.paginationLastKeys = lastkeys;
	}

	public Map<String, Map<String, Object>> getPaginationLastKeys() {
		return paginationLastKeys;
	}

	public boolean hasEditPermissions() {
		return false;
	}

	public void setErrorOnServer(boolean b) {
		this.errorOnServer = b;
	}

	public void setHasTooManyCIs(boolean b) {
		this.hasTooManyCIs = b;
	}

	public void setType(String viewName) {
		this.type = viewName;
	}

	public String getType() {
		return type;
	}

	public void setResultVersion(ViewResultVersion viewResultVersion) {
		this.resultVersion = viewResultVersion;
	}

	public ViewResultVersion getViewResultVersion() {
		return resultVersion;
	}

	public void setRtnToClassNameMap(Map<ViewResultTreeNode, String> viewResultRtnToCITypeMapping) {
		this.rtnToClassName = viewResultRtnToCITypeMapping;
	}

	public Map<ViewResultTreeNode, String> getRtnToClassNameMap() {
		return rtnToClassName;
	}

	public List<String> getPerspectives() {
		return new ArrayList<>();
	}
}
