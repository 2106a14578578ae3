/*
 * Stand-in for the discovery server, which is not part of this project: a plain in-memory
 * DDMNewDiscoveryService. It keeps the profiles and zones that callers store and answers from
 * them; it runs no discovery, so a rerun changes nothing and there are no trigger items. It lives
 * in this package because it creates each zone's ApiDiscoveryStatus.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

import com.hp.ucmdb.api.newdiscovery.exception.DiscoveryResourceNotFoundException;
import com.hp.ucmdb.api.newdiscovery.exception.DuplicateDiscoveryResourceException;
import com.hp.ucmdb.api.newdiscovery.exception.OOBResourceDeleteException;
import com.hp.ucmdb.api.newdiscovery.exception.ProfileMismatchException;
import com.hp.ucmdb.api.newdiscovery.exception.UnSupportedOperationException;
import com.hp.ucmdb.api.newdiscovery.exception.UsedByZoneException;
import com.hp.ucmdb.api.newdiscovery.exception.ZoneInUseException;
import com.hp.ucmdb.api.newdiscovery.service.DDMNewDiscoveryService;
import com.hp.ucmdb.api.newdiscovery.types.credential.ApiCredentialProfile;
import com.hp.ucmdb.api.newdiscovery.types.discovery.ApiDiscoveryProfile;
import com.hp.ucmdb.api.newdiscovery.types.discovery.ApiTriggerItem;
import com.hp.ucmdb.api.newdiscovery.types.discovery.ApiZoneSummary;
import com.hp.ucmdb.api.newdiscovery.types.iprange.ApiIpRangeProfile;
import com.hp.ucmdb.api.newdiscovery.types.schedule.ApiScheduleProfile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class InMemoryNewDiscoveryService implements DDMNewDiscoveryService {

    /** The status text of an active zone. */
    public static final String ACTIVE = "Active";
    /** The status text of an inactive zone. */
    public static final String INACTIVE = "Inactive";

    private final Map<String, ApiDiscoveryProfile> discoveryProfiles = new LinkedHashMap<>();
    private final Map<String, ApiIpRangeProfile> ipProfiles = new LinkedHashMap<>();
    private final Map<String, ApiScheduleProfile> schedProfiles = new LinkedHashMap<>();
    private final Map<String, ApiCredentialProfile> credProfiles = new LinkedHashMap<>();
    private final Map<String, ApiManagementZoneConfig> zones = new LinkedHashMap<>();

    // the profile names of each kind that a zone names
    private static final Function<ApiManagementZoneConfig, Stream<String>> IP_NAMES =
            z -> z.getIpRangeProfiles().stream().map(ApiIpRangeProfileItem::getIpRangeProfileName);
    private static final Function<ApiManagementZoneConfig, Stream<String>> DISCOVERY_NAMES =
            z -> z.getDiscoveryActivities().stream().map(ApiDiscoveryActivityItem::getDiscoveryProfileName);
    private static final Function<ApiManagementZoneConfig, Stream<String>> SCHED_NAMES =
            z -> z.getDiscoveryActivities().stream().map(ApiDiscoveryActivityItem::getScheduleProfileName);
    private static final Function<ApiManagementZoneConfig, Stream<String>> CRED_NAMES =
            z -> z.getDiscoveryActivities().stream().map(ApiDiscoveryActivityItem::getCredentialProfileName);

    // zones

    public List<ApiManagementZone> getZoneList() {
        return zones.values().stream()
                .map(z -> new ApiManagementZone(z, new ApiManagementZoneRunningSummary()))
                .collect(Collectors.toList());
    }

    public ApiManagementZoneConfig createZone(ApiManagementZoneConfig config)
            throws DuplicateDiscoveryResourceException, ProfileMismatchException {
        if (zones.containsKey(config.getName())) {
            throw new DuplicateDiscoveryResourceException();
        }
        return storeZone(config);
    }

    public ApiManagementZoneConfig updateZone(ApiManagementZoneConfig config)
            throws DiscoveryResourceNotFoundException, ZoneInUseException, ProfileMismatchException {
        inactiveZone(config.getName());
        return storeZone(config);
    }

    public void deleteZone(String zoneName) throws DiscoveryResourceNotFoundException, ZoneInUseException {
        zones.remove(inactiveZone(zoneName).getName());
    }

    private ApiManagementZoneConfig storeZone(ApiManagementZoneConfig config) throws ProfileMismatchException {
        checkNamed(config, IP_NAMES, ipProfiles, "IP range");
        checkNamed(config, DISCOVERY_NAMES, discoveryProfiles, "discovery");
        checkNamed(config, SCHED_NAMES, schedProfiles, "schedule");
        checkNamed(config, CRED_NAMES, credProfiles, "credential");
        config.setDiscoveryStatus(new ApiDiscoveryStatus(config.getDiscoveryActivities()));
        zones.put(config.getName(), config);
        return config;
    }

    private static void checkNamed(ApiManagementZoneConfig config, Function<ApiManagementZoneConfig, Stream<String>> names,
                                   Map<String, ?> profiles, String kind) throws ProfileMismatchException {
        Optional<String> missing = names.apply(config).filter(n -> !profiles.containsKey(n)).findFirst();
        if (missing.isPresent()) {
            throw new ProfileMismatchException("No " + kind + " profile named " + missing.get());
        }
    }

    private ApiManagementZoneConfig zone(String zoneName) throws DiscoveryResourceNotFoundException {
        return found(zones, zoneName);
    }

    private ApiManagementZoneConfig inactiveZone(String zoneName)
            throws DiscoveryResourceNotFoundException, ZoneInUseException {
        ApiManagementZoneConfig zone = zone(zoneName);
        if (ACTIVE.equals(zone.getStatus())) {
            throw new ZoneInUseException();
        }
        return zone;
    }

    // profiles of all four kinds

    private static <P> P found(Map<String, P> profiles, String name) throws DiscoveryResourceNotFoundException {
        P profile = profiles.get(name);
        if (profile == null) {
            throw new DiscoveryResourceNotFoundException();
        }
        return profile;
    }

    private static <P> P create(Map<String, P> profiles, String name, P profile)
            throws DuplicateDiscoveryResourceException {
        if (profiles.putIfAbsent(name, profile) != null) {
            throw new DuplicateDiscoveryResourceException();
        }
        return profile;
    }

    private static <P> P update(Map<String, P> profiles, String name, P profile)
            throws DiscoveryResourceNotFoundException {
        found(profiles, name);
        profiles.put(name, profile);
        return profile;
    }

    private void checkNoActiveZone(String name, Function<ApiManagementZoneConfig, Stream<String>> names)
            throws ZoneInUseException {
        if (zonesNaming(name, names).stream().anyMatch(z -> ACTIVE.equals(z.getStatus()))) {
            throw new ZoneInUseException();
        }
    }

    private <P> void delete(Map<String, P> profiles, String name, Function<P, Boolean> oob,
                            Function<ApiManagementZoneConfig, Stream<String>> names)
            throws DiscoveryResourceNotFoundException, UsedByZoneException, OOBResourceDeleteException {
        if (Boolean.TRUE.equals(oob.apply(found(profiles, name)))) {
            throw new OOBResourceDeleteException();
        }
        List<ApiManagementZoneConfig> using = zonesNaming(name, names);
        if (!using.isEmpty()) {
            throw new UsedByZoneException(using.get(0).getName());
        }
        profiles.remove(name);
    }

    private List<ApiManagementZoneConfig> zonesNaming(String name, Function<ApiManagementZoneConfig, Stream<String>> names) {
        return zones.values().stream().filter(z -> names.apply(z).anyMatch(name::equals)).collect(Collectors.toList());
    }

    public List<ApiDiscoveryProfile> getDiscoveryProfileList() {
        return new ArrayList<>(discoveryProfiles.values());
    }

    public ApiDiscoveryProfile createDiscoveryProfile(ApiDiscoveryProfile resource)
            throws DuplicateDiscoveryResourceException {
        return create(discoveryProfiles, resource.getName(), resource);
    }

    public ApiDiscoveryProfile updateDiscoveryProfile(ApiDiscoveryProfile resource)
            throws DiscoveryResourceNotFoundException, ZoneInUseException {
        checkNoActiveZone(resource.getName(), DISCOVERY_NAMES);
        return update(discoveryProfiles, resource.getName(), resource);
    }

    public void deleteDiscoveryProfile(String profileName)
            throws DiscoveryResourceNotFoundException, UsedByZoneException, OOBResourceDeleteException {
        delete(discoveryProfiles, profileName, ApiDiscoveryProfile::getOob, DISCOVERY_NAMES);
    }

    public List<ApiIpRangeProfile> getIPProfileList() {
        return new ArrayList<>(ipProfiles.values());
    }

    public ApiIpRangeProfile createIPProfile(ApiIpRangeProfile resource) throws DuplicateDiscoveryResourceException {
        return create(ipProfiles, resource.getName(), resource);
    }

    public ApiIpRangeProfile updateIPProfile(ApiIpRangeProfile resource)
            throws DiscoveryResourceNotFoundException, ZoneInUseException {
        checkNoActiveZone(resource.getName(), IP_NAMES);
        return update(ipProfiles, resource.getName(), resource);
    }

    public void deleteIPProfile(String profileName)
            throws DiscoveryResourceNotFoundException, UsedByZoneException, OOBResourceDeleteException {
        delete(ipProfiles, profileName, ApiIpRangeProfile::getOob, IP_NAMES);
    }

    public List<ApiScheduleProfile> getSchedProfileList() {
        return new ArrayList<>(schedProfiles.values());
    }

    public ApiScheduleProfile createSchedProfile(ApiScheduleProfile resource)
            throws DuplicateDiscoveryResourceException {
        return create(schedProfiles, resource.getName(), resource);
    }

    public ApiScheduleProfile updateSchedProfile(ApiScheduleProfile resource)
            throws DiscoveryResourceNotFoundException {
        return update(schedProfiles, resource.getName(), resource);
    }

    public void deleteSchedProfile(String profileName)
            throws DiscoveryResourceNotFoundException, UsedByZoneException, OOBResourceDeleteException {
        delete(schedProfiles, profileName, ApiScheduleProfile::getOob, SCHED_NAMES);
    }

    public List<ApiCredentialProfile> getCredProfileList() {
        return new ArrayList<>(credProfiles.values());
    }

    public ApiCredentialProfile createCredProfile(ApiCredentialProfile resource)
            throws DuplicateDiscoveryResourceException {
        return create(credProfiles, resource.getName(), resource);
    }

    public ApiCredentialProfile updateCredProfile(ApiCredentialProfile resource)
            throws DiscoveryResourceNotFoundException {
        return update(credProfiles, resource.getName(), resource);
    }

    public void deleteCredProfile(String profileName)
            throws DiscoveryResourceNotFoundException, UsedByZoneException, OOBResourceDeleteException {
        delete(credProfiles, profileName, ApiCredentialProfile::getOob, CRED_NAMES);
    }

    // run control

    public void activateZone(String zoneName) throws DiscoveryResourceNotFoundException {
        setZoneActive(zone(zoneName), true);
    }

    public void deactivateZone(String zoneName) throws DiscoveryResourceNotFoundException {
        setZoneActive(zone(zoneName), false);
    }

    private static void setZoneActive(ApiManagementZoneConfig zone, boolean active) {
        zone.setStatus(active ? ACTIVE : INACTIVE);
        for (String activity : zone.getDiscoveryStatus().getActivityStatus().keySet()) {
            zone.getDiscoveryStatus().setDiscoveryItemStatus(activity, active);
        }
    }

    public void rerunZone(String zoneName) throws DiscoveryResourceNotFoundException, UnSupportedOperationException {
        checkActive(ACTIVE.equals(zone(zoneName).getStatus()));
    }

    /** The status of the zone, once the zone and its activity are found. */
    private ApiDiscoveryStatus status(String zoneName, String discoveryActivityName)
            throws DiscoveryResourceNotFoundException {
        ApiDiscoveryStatus status = zone(zoneName).getDiscoveryStatus();
        found(status.getActivityStatus(), discoveryActivityName);
        return status;
    }

    public void activateDiscoveryActivity(String zoneName, String discoveryActivityName)
            throws DiscoveryResourceNotFoundException {
        status(zoneName, discoveryActivityName).setDiscoveryItemStatus(discoveryActivityName, true);
    }

    public void deactivateDiscoveryActivity(String zoneName, String discoveryActivityName)
            throws DiscoveryResourceNotFoundException {
        status(zoneName, discoveryActivityName).setDiscoveryItemStatus(discoveryActivityName, false);
    }

    public void rerunDiscoveryActivity(String zoneName, String discoveryActivityName)
            throws DiscoveryResourceNotFoundException, UnSupportedOperationException {
        checkActive(status(zoneName, discoveryActivityName).isDiscoveryItemActive(discoveryActivityName));
    }

    public void activateJob(String zoneName, String discoveryActivityName, String jobName)
            throws DiscoveryResourceNotFoundException {
        status(zoneName, discoveryActivityName).setDiscoveryJobStatus(jobName, true);
    }

    public void deactivateJob(String zoneName, String discoveryActivityName, String jobName)
            throws DiscoveryResourceNotFoundException {
        status(zoneName, discoveryActivityName).setDiscoveryJobStatus(jobName, false);
    }

    public void rerunJob(String zoneName, String discoveryActivityName, String jobName)
            throws DiscoveryResourceNotFoundException, UnSupportedOperationException {
        checkActive(status(zoneName, discoveryActivityName).isDiscoveryJobActive(discoveryActivityName, jobName));
    }

    // no discovery runs here, so an accepted rerun changes nothing
    private static void checkActive(boolean active) throws UnSupportedOperationException {
        if (!active) {
            throw new UnSupportedOperationException();
        }
    }

    // summaries and triggers

    public ApiZoneSummary getZoneSummary(String zoneName) throws DiscoveryResourceNotFoundException {
        zone(zoneName);
        return new ApiZoneSummary();
    }

    public List<ApiTriggerItem> getTriggerStatus(String zoneName, String discoveryActivityName, String jobName,
                                                 Integer startRow, String extendedNodeFilter, Boolean sortByRTS) {
        return new ArrayList<>();
    }

    public List<ApiTriggerItem> searchTriggerStatus(String zoneName, String discoveryActivityName, String ddmTrigger,
                                                    String triggerTql, String cis, String state, String user) {
        return new ArrayList<>();
    }
}
