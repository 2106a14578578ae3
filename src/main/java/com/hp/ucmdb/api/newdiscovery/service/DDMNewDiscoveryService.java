package com.hp.ucmdb.api.newdiscovery.service;

import com.hp.ucmdb.api.newdiscovery.exception.CacheTimeoutException;
import com.hp.ucmdb.api.newdiscovery.exception.DiscoveryResourceNotFoundException;
import com.hp.ucmdb.api.newdiscovery.exception.DuplicateDiscoveryResourceException;
import com.hp.ucmdb.api.newdiscovery.exception.OOBResourceDeleteException;
import com.hp.ucmdb.api.newdiscovery.exception.ProfileMismatchException;
import com.hp.ucmdb.api.newdiscovery.exception.UnSupportedOperationException;
import com.hp.ucmdb.api.newdiscovery.exception.UsedByZoneException;
import com.hp.ucmdb.api.newdiscovery.exception.ZoneInUseException;
import com.hp.ucmdb.api.newdiscovery.types.credential.ApiCredentialProfile;
import com.hp.ucmdb.api.newdiscovery.types.discovery.ApiDiscoveryProfile;
import com.hp.ucmdb.api.newdiscovery.types.discovery.ApiTriggerItem;
import com.hp.ucmdb.api.newdiscovery.types.discovery.ApiZoneSummary;
import com.hp.ucmdb.api.newdiscovery.types.iprange.ApiIpRangeProfile;
import com.hp.ucmdb.api.newdiscovery.types.schedule.ApiScheduleProfile;
import com.hp.ucmdb.api.newdiscovery.types.zone.ApiManagementZone;
import com.hp.ucmdb.api.newdiscovery.types.zone.ApiManagementZoneConfig;

import java.util.List;

public interface DDMNewDiscoveryService {

	/**
	 * Returns a collection of all zones in discovery
	 * 
	 * @return A Collection of Discovery Zones
	 */
	List<ApiManagementZone> getZoneList();

	/**
	 * Create a discovery zone within the given zone configuration.
	 * 
	 * @param config
	 *            The zone configuration.
	 * @return The created config.
	 */
	ApiManagementZoneConfig createZone(ApiManagementZoneConfig config)
			throws DuplicateDiscoveryResourceException,
			ProfileMismatchException;

	/**
	 * Update a zone based on the given zone configuration.
	 * 
	 * @param config
	 *            The zone configuration.
	 * @return The zone configuration after update.
	 */
	ApiManagementZoneConfig updateZone(ApiManagementZoneConfig config)
			throws DiscoveryResourceNotFoundException,
			DuplicateDiscoveryResourceException, ZoneInUseException,
			ProfileMismatchException;

	/**
	 * Delete the given zone.
	 * 
	 * @param zoneName
	 *            The zone name.
	 */
	void deleteZone(String zoneName) throws DiscoveryResourceNotFoundException,
			ZoneInUseException;

	/**
	 * Get a list of all discovery profiles.
	 * 
	 * @return A list of all discovery profiles.
	 */
	List<ApiDiscoveryProfile> getDiscoveryProfileList();

	/**
	 * Create a discovery profile.
	 * 
	 * @param resource
	 *            The profile to be created.
	 * @return The created discovery profile.
	 */
	ApiDiscoveryProfile createDiscoveryProfile(ApiDiscoveryProfile resource)
			throws DuplicateDiscoveryResourceException;

	/**
	 * Update a discovery profile based on the given profile.
	 * 
	 * @param resource
	 *            The profile to be updated.
	 * @return The discovery profile after update.
	 */
	ApiDiscoveryProfile updateDiscoveryProfile(ApiDiscoveryProfile resource)
			throws DiscoveryResourceNotFoundException, ProfileMismatchException,
			DuplicateDiscoveryResourceException, ZoneInUseException;

	/**
	 * Delete the given discovery profile.
	 * 
	 * @param profileName
	 *            The profile name.
	 */
	void deleteDiscoveryProfile(String profileName)
			throws DiscoveryResourceNotFoundException,
			UsedByZoneException, OOBResourceDeleteException;

	/**
	 * Get a list of all IP range profiles.
	 * 
	 * @return A list of all IP range profiles.
	 */
	List<ApiIpRangeProfile> getIPProfileList();

	/**
	 * Create an IP range profile.
	 * 
	 * @param resource
	 *            The IP range to be created.
	 * @return The created IP range profile.
	 */
	ApiIpRangeProfile createIPProfile(ApiIpRangeProfile resource)
			throws DuplicateDiscoveryResourceException;

	/**
	 * Update a IP range profile based on the given profile.
	 * 
	 * @param resource
	 *            The IP range profile to be updated.
	 * @return The IP range profile after update.
	 */
	ApiIpRangeProfile updateIPProfile(ApiIpRangeProfile resource)
			throws DiscoveryResourceNotFoundException,
			DuplicateDiscoveryResourceException, ZoneInUseException;

	/**
	 * Delete the given IP range profile.
	 * 
	 * @param profileName
	 *            The profile name.
	 */
	void deleteIPProfile(String profileName)
			throws DiscoveryResourceNotFoundException,
			UsedByZoneException, OOBResourceDeleteException;

	/**
	 * Get a list of all schedule profiles.
	 * 
	 * @return A list of all schedule profiles.
	 */
	List<ApiScheduleProfile> getSchedProfileList();

	/**
	 * Create a schedule profile.
	 * 
	 * @param resource
	 *            The schedule to be created.
	 * @return The created schedule profile.
	 */
	ApiScheduleProfile createSchedProfile(ApiScheduleProfile resource)
			throws DuplicateDiscoveryResourceException;

	/**
	 * Update a schedule profile based on the given profile.
	 * 
	 * @param resource
	 *            The schedule profile to be updated.
	 * @return The schedule profile after update.
	 */
	ApiScheduleProfile updateSchedProfile(ApiScheduleProfile resource)
			throws DiscoveryResourceNotFoundException,
			DuplicateDiscoveryResourceException, ProfileMismatchException;

	/**
	 * Delete the given schedule profile.
	 * 
	 * @param profileName
	 *            The profile name.
	 */
	void deleteSchedProfile(String profileName)
			throws DiscoveryResourceNotFoundException,
			UsedByZoneException, OOBResourceDeleteException;

	/**
	 * Get a list of all credential profiles.
	 * 
	 * @return A list of all credential profiles.
	 */
	List<ApiCredentialProfile> getCredProfileList();

	/**
	 * Create a credential profile.
	 * 
	 * @param resource
	 *            The credential to be created.
	 * @return The created credential profile.
	 */
	ApiCredentialProfile createCredProfile(ApiCredentialProfile resource)
			throws DuplicateDiscoveryResourceException;

	/**
	 * Update a credential profile based on the given profile.
	 * 
	 * @param resource
	 *            The credential profile to be updated.
	 * @return The credential profile after update.
	 */
	ApiCredentialProfile updateCredProfile(ApiCredentialProfile resource)
			throws DiscoveryResourceNotFoundException,
			DuplicateDiscoveryResourceException, ProfileMismatchException;

	/**
	 * Delete the given credential profile.
	 * 
	 * @param profileName
	 *            The profile name.
	 */
	void deleteCredProfile(String profileName)
			throws DiscoveryResourceNotFoundException,
			UsedByZoneException, OOBResourceDeleteException;

	/**
	 * Activate the given zone.
	 * 
	 * @param zoneName
	 *            The zone name.
	 */
	void activateZone(String zoneName)
			throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Deactivate the given zone.
	 * 
	 * @param zoneName
	 *            The zone name.
	 */
	void deactivateZone(String zoneName)
			throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Rerun the given zone.
	 * 
	 * @param zoneName
	 *            The zone name.
	 */
	void rerunZone(String zoneName) throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Activate the given discovery activity.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @param discoveryActivityName
	 *            The discovery activity name.
	 */
	void activateDiscoveryActivity(String zoneName,
			String discoveryActivityName)
			throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Deactivate the given discovery activity.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @param discoveryActivityName
	 *            The discovery activity name.
	 */
	void deactivateDiscoveryActivity(String zoneName,
			String discoveryActivityName)
			throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Rerun the given discovery activity.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @param discoveryActivityName
	 *            The discovery activity name.
	 */
	void rerunDiscoveryActivity(String zoneName, String discoveryActivityName)
			throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Activate the given job.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @param discoveryActivityName
	 *            The discovery activity name.
	 * @param jobName
	 *            The job name.
	 */
	void activateJob(String zoneName, String discoveryActivityName,
			String jobName) throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Deactivate the given job.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @param discoveryActivityName
	 *            The discovery activity name.
	 * @param jobName
	 *            The job name.
	 */
	void deactivateJob(String zoneName, String discoveryActivityName,
			String jobName) throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Rerun the given job.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @param discoveryActivityName
	 *            The discovery activity name.
	 * @param jobName
	 *            The job name.
	 */
	void rerunJob(String zoneName, String discoveryActivityName,
			String jobName) throws DiscoveryResourceNotFoundException,
			UnSupportedOperationException;

	/**
	 * Get zone summary.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @return The zone summary.
	 */
	ApiZoneSummary getZoneSummary(String zoneName)
			throws DiscoveryResourceNotFoundException;

	/**
	 * Get trigger status.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @param discoveryActivityName
	 *            The discovery activity name.
	 * @param jobName
	 *            The job name.
	 * @param startRow
	 *            The first row to return.
	 * @param extendedNodeFilter
	 *            Additional node filter.
	 * @param sortByRTS
	 *            Sort by RTS or not.
	 * @return The trigger status.
	 * @throws CacheTimeoutException
	 *             if the cache timed out.
	 */
	List<ApiTriggerItem> getTriggerStatus(String zoneName,
			String discoveryActivityName, String jobName, Integer startRow,
			String extendedNodeFilter, Boolean sortByRTS)
			throws CacheTimeoutException;

	/**
	 * Search trigger status.
	 * 
	 * @param zoneName
	 *            The zone name.
	 * @param discoveryActivityName
	 *            The discovery activity name.
	 * @param ddmTrigger
	 *            The discovery trigger CI.
	 * @param triggerTql
	 *            The trigger TQL name.
	 * @param cis
	 *            The trigger CIs.
	 * @param state
	 *            The trigger state.
	 * @param user
	 *            The trigger uses.
	 * @return The list of trigger status.
	 */
	List<ApiTriggerItem> searchTriggerStatus(String zoneName,
			String discoveryActivityName, String ddmTrigger,
			String triggerTql, String cis, String state, String user);
}
