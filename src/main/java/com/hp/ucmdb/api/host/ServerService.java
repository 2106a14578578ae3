package com.hp.ucmdb.api.host;

/**
 * Server-side queries. The active UI session count covers every server in the cluster and is only
 * an estimate, so it must not be used for exact limits.
 */
public interface ServerService {

	/**
	 * Gets the records of the current server running the code.
	 * 
	 * @return the server recordset
	 */
	public abstract ServerDescriptor getCurrentServerDescription();

	/**
	 * Gets the server time in ms.
	 * 
	 * @return the server time in ms.
	 */
	public abstract long getServerTime();
	
	/**
	 * Returns the total number of UI sessions connected to the entire UCMDB server cluster. This number is an estimate.
	 * 
	 * @return the UI session count
	 */
	public abstract int getActiveUISessionsCountOnAllClusterServers();

	/**
	* Return true if Integrated with SM/SAM
	* 
	* @return true if integrated with SM/SAM
	*/
	public abstract boolean isITSMA();

	/**
	 * Get environment variable by name.
	 *
	 * @return the variable value
 	 */
	public abstract String getEnvironmentVariable(String variableName);

}
