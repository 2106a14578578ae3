/*
 * Holds one discovery resource. Its type and description are fixed at construction, while its
 * content bytes and its metadata (subsystem, package, path, extension, version, update time, UI
 * and factory flags) can be changed through setters. Two names are derived on demand from path,
 * subsystem and package. The version checks compare cmdbVersion with CURRENT_VERSION from
 * ResourceInfo, and callers such as the tests can work with the object through that interface.
 */
package com.hp.ucmdb.api.discovery.types;

import com.hp.ucmdb.api.resources.ResourceInfo;

/**
 * A discovery resource: the resource info of a file of a given discovery
 * resource type, with its description.
 */
public class DiscoveryResData implements ResourceInfo {

	private final DiscoveryResType type;

	private final String description;

	/**
	 * Stored by reference: the constructor, getData and setData keep and hand out the caller's
	 * array, so changes made through either side are seen by both.
	 */
	private byte[] data;

	private String subSystemName;

	private String subSystemDisplayName;

	/**
	 * Set by the constructor and replaceable later; both derived names are built from it.
	 */
	private String name;

	private String extension;

	private String path;

	private boolean displayInUI;

	private String packageName;

	private String packageDisplayName;

	private String cmdbVersion;

	/**
	 * Zero until setUpdateTime is called; the configuration service test expects a positive value
	 * on a newly created resource.
	 */
	private long updateTime;

	private boolean isFactory;

	/**
	 * Only type, name, description and data are set here; every other field starts as null, false
	 * or 0 until its setter runs.
	 */
	public DiscoveryResData(DiscoveryResType type, String name,
			String description, byte[] data) {
		this.type = type;
		this.name = name;
		this.description = description;
		this.data = data;
	}

	public DiscoveryResType getType() {
		return type;
	}

	public String getDescription() {
		return description;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public String getSubSystemName() {
		return subSystemName;
	}

	public void setSubSystemName(String subSystemName) {
		this.subSystemName = subSystemName;
	}

	public String getSubSystemDisplayName() {
		return subSystemDisplayName;
	}

	public void setSubSystemDisplayName(String subSystemDisplayName) {
		this.subSystemDisplayName = subSystemDisplayName;
	}

	public String getName() {
		return name;
	}

	public void setName(String resName) {
		this.name = resName;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String ext) {
		this.extension = ext;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean displayInUI() {
		return displayInUI;
	}

	public void setDisplayInUi(boolean visible) {
		this.displayInUI = visible;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageDisplayName() {
		return packageDisplayName;
	}

	public void setPackageDisplayName(String packageDisplayName) {
		this.packageDisplayName = packageDisplayName;
	}

	/**
	 * The path and the name joined by "/", or the name alone when no path is
	 * set.
	 */
	public String getAbsoluteName() {
		// Example: path "scripts/net" with name "ping.py" gives "scripts/net/ping.py"; a null or
		// empty path gives just "ping.py".
		return isEmpty(path) ? name : path + "/" + name;
	}

	/**
	 * The subsystem name and the name joined by "-" when a subsystem name is
	 * set, else the package name and the name joined by "-".
	 */
	public String getQualifiedName() {
		// Subsystem name wins over package name. For example, package "Network" gives
		// "Network-ping.py", and then adding subsystem "discovery" gives "discovery-ping.py"; when
		// both are unset, the null package name is concatenated as "null".
		return (isEmpty(subSystemName) ? packageName : subSystemName) + "-" + name;
	}

	public String getCmdbVersion() {
		return cmdbVersion;
	}

	public void setCmdbVersion(String version) {
		this.cmdbVersion = version;
	}

	/**
	 * Only null counts as unset; an empty string is a set version.
	 */
	public boolean isNoVersionSet() {
		return cmdbVersion == null;
	}

	public boolean isCurrentVersion() {
		// Calling equals on the constant gives false for a null version instead of a
		// NullPointerException.
		return CURRENT_VERSION.equals(cmdbVersion);
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public boolean getIsFactory() {
		return isFactory;
	}

	public void setIsFactory(boolean isFactory) {
		this.isFactory = isFactory;
	}

	/**
	 * Treats null and "" alike, for both the path and the subsystem name checks.
	 */
	private static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}
}
