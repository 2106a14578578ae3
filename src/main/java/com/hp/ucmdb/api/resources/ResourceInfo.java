/*
 * Contract for a serializable bean describing one resource file: its raw bytes plus metadata such
 * as name, extension, path, subsystem and package names with their display names, UI visibility,
 * ucmdb version, update time and a factory flag. Most members come in get and set pairs.
 * getAbsoluteName, getQualifiedName, isNoVersionSet and isCurrentVersion have no setter, so
 * implementations derive them from the stored fields. Because the interface extends Serializable,
 * an implementation's non-transient fields must themselves be serializable for instances to be
 * serialized.
 */
package com.hp.ucmdb.api.resources;

import java.io.Serializable;

/**
 * This interface defines an resource info java bean. it holds essential
 * meta-data for an resource file.
 */
public interface ResourceInfo extends Serializable {

    /**
     * Interface fields are implicitly public, static and final. Since this is a compile-time
     * String constant, code that reads it gets the value inlined when that code is compiled.
     */
    static final String CURRENT_VERSION = "11.3";

    /**
     * Returns the resource's raw content bytes. This contract does not say whether the array is a
     * copy or shared, so callers should not rely on either.
     */
    byte[] getData();

    /**
     * Replaces the content bytes. Whether the array is kept or copied is left to the
     * implementation.
     */
    void setData(byte[] data);

    /**
     * Resource belong to which Subsystem.
     *
     * @return the resource's subsystem name
     */
    String getSubSystemName();

    /**
     * Set resource's subsystem name
     * @param subSystemName the name of subsystem
     */
    void setSubSystemName(String subSystemName);

    /**
     * Get subsystem display name
     * @return the display name
     */
    String getSubSystemDisplayName();

    /**
     * Set subsystem display name
     * @param subSystemDisplayName the display name
     */
    void setSubSystemDisplayName(String subSystemDisplayName);

    /**
     * Get the resource name (e.g. "Problem.gif")
     *
     * @return the resource name
     */
    String getName();

    /**
     * Set the resource name.
     *
     * @param resName resource name
     */
    void setName(String resName);

    /**
     * Get the resource extension (e.g. "GIF", "HTML", "XSL", "XML" ...)
     *
     * @return resource extension
     */
    String getExtension();

    /**
     * Set the resource extension.
     *
     * @param ext resource extension
     */
    void setExtension(String ext);

    /**
     * Get the resource path (e.g. "schemes/general")
     *
     * @return resource path
     */
    String getPath();

    /**
     * Set resource path
     *
     * @param path resource path
     */
    void setPath(String path);

    /**
     * The flag indicate whether UI can display this resource in UI.
     *
     * @return TRUE indicates UI will display this resource
     */
    boolean displayInUI();


    /**
     * Set the flag indicates whether UI can display this resource in UI.
     *
     * @param visible visibility
     */
    void setDisplayInUi(boolean visible);

    /**
     * Get resource package name
     *
     * @return package name
     */
    String getPackageName();

    /**
     * Set resource package name
     *
     * @param packageName package name
     */
    void setPackageName(String packageName);

    /**
     * Get resource package display name
     *
     * @return package display name
     */
    String getPackageDisplayName();

    /**
     * Set resource package display name
     *
     * @param packageDisplayName package display name
     */
    void setPackageDisplayName(String packageDisplayName);

    /**
     * Return the absolute resource file name (e.g. "resource/jsp/res/dummy.jsp"
     * )
     *
     * @return absolute file name
     */
    String getAbsoluteName();


    /**
     * Return the qualified name of this resource. The qualified name is defined
     * using the following rule:<br/> 1 concatenate the <sub system name> with
     * resource name using "-" if the subsystem name is specified.<br/> 2
     * concatenate the <package name> with resource name
     *
     * @return the qualified name of this resource
     */
    String getQualifiedName();

    /**
     * resource's ucmdb version. if this resource is factory then should be
     * factory's ucmdb version
     *
     * @return ucmdb version.
     */
    String getCmdbVersion();

    /**
     * set resource's ucmdb version
     *
     * @param version ucmdb version
     */
    void setCmdbVersion(String version);

    /**
     * Return true if version has not been set.
     *
     * @return the flag
     */
    boolean isNoVersionSet();

    /**
     * Return true if the version of this resource is current version. Only the
     * resource of current version need to be saved.
     *
     * @return true if the resource version is the same as the product version
     */
    boolean isCurrentVersion();

    /**
     * Set the update time of this resource
     *
     * @param updateTime update time
     */
    void setUpdateTime(long updateTime);

    /**
     * Return the update time
     *
     * @return update time.
     */
    long getUpdateTime();


    /**
     * Get the flag indicates whether it is factory.
     * @return the factory flag
     */
    boolean getIsFactory();

    /**
     * Set the flag to indicate whether it is factory.
     * @param isFactory the factory flag
     */
    void setIsFactory(boolean isFactory);

    /**
     * Redeclaring equals here does not force implementors to override it, since every class
     * inherits equals from Object; an implementation that does override it needs a matching
     * hashCode under the Object contract.
     */
    @Override
    boolean equals(Object resource);
}
