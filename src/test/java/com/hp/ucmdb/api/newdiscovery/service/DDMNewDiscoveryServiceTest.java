/*
 * Tests the rules of DDMNewDiscoveryService on its in-memory implementation. Before each test,
 * four non-oob profiles named "office", "hosts", "nightly" and "ssh" are created, and zone()
 * builds a config that refers to them by name. The tests expect duplicate names to be refused and
 * unknown names to give not-found errors. Oob profiles and profiles used by a zone cannot be
 * deleted. An active zone blocks updates and deletes until it is deactivated, and rerun calls work
 * only on items that are active.
 */
package com.hp.ucmdb.api.newdiscovery.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.hp.ucmdb.api.newdiscovery.exception.DiscoveryResourceNotFoundException;
import com.hp.ucmdb.api.newdiscovery.exception.DuplicateDiscoveryResourceException;
import com.hp.ucmdb.api.newdiscovery.exception.OOBResourceDeleteException;
import com.hp.ucmdb.api.newdiscovery.exception.ProfileMismatchException;
import com.hp.ucmdb.api.newdiscovery.exception.UnSupportedOperationException;
import com.hp.ucmdb.api.newdiscovery.exception.UsedByZoneException;
import com.hp.ucmdb.api.newdiscovery.exception.ZoneInUseException;
import com.hp.ucmdb.api.newdiscovery.types.credential.ApiCredentialItem;
import com.hp.ucmdb.api.newdiscovery.types.credential.ApiCredentialProfile;
import com.hp.ucmdb.api.newdiscovery.types.discovery.ApiDiscoveryProfile;
import com.hp.ucmdb.api.newdiscovery.types.iprange.ApiIpRangeProfile;
import com.hp.ucmdb.api.newdiscovery.types.iprange.ApiRangeItem;
import com.hp.ucmdb.api.newdiscovery.types.schedule.ApiScheduleProfile;
import com.hp.ucmdb.api.newdiscovery.types.zone.ApiDiscoveryActivityItem;
import com.hp.ucmdb.api.newdiscovery.types.zone.ApiDiscoveryStatus;
import com.hp.ucmdb.api.newdiscovery.types.zone.ApiIpRangeProfileItem;
import com.hp.ucmdb.api.newdiscovery.types.zone.ApiManagementZone;
import com.hp.ucmdb.api.newdiscovery.types.zone.ApiManagementZoneConfig;
import com.hp.ucmdb.api.newdiscovery.types.zone.InMemoryNewDiscoveryService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class DDMNewDiscoveryServiceTest {

    /**
     * A new service for each test method, so zones and profiles from one test are not seen by
     * another.
     */
    private final DDMNewDiscoveryService service = new InMemoryNewDiscoveryService();

    /**
     * Runs before every test; each profile is created with oob false, so only its use by a zone
     * can block its deletion.
     */
    @Before
    public void profiles() throws Exception {
        service.createIPProfile(new ApiIpRangeProfile("1", "office", new ArrayList<ApiRangeItem>(), false));
        service.createDiscoveryProfile(new ApiDiscoveryProfile("hosts", false));
        service.createSchedProfile(new ApiScheduleProfile("nightly", false));
        service.createCredProfile(new ApiCredentialProfile("ssh", new ArrayList<ApiCredentialItem>(), false));
    }

    /**
     * Builds a config with one IP range item and one activity; schedule "nightly" and credential
     * "ssh" are fixed, and only the zone name, IP profile and discovery profile vary.
     */
    private static ApiManagementZoneConfig zone(String name, String ipProfile, String discoveryProfile) {
        ApiIpRangeProfileItem ip = new ApiIpRangeProfileItem();
        ip.setIpRangeProfileName(ipProfile);
        ApiDiscoveryActivityItem activity = new ApiDiscoveryActivityItem();
        activity.setDiscoveryProfileName(discoveryProfile);
        activity.setScheduleProfileName("nightly");
        activity.setCredentialProfileName("ssh");
        ApiManagementZoneConfig config = new ApiManagementZoneConfig();
        config.setName(name);
        config.getIpRangeProfiles().add(ip);
        config.getDiscoveryActivities().add(activity);
        return config;
    }

    @Test
    public void profiles_createListUpdateDelete() throws Exception {
        assertEquals("hosts", service.getDiscoveryProfileList().get(0).getName());
        assertEquals(1, service.getIPProfileList().size());
        // Creating a second schedule profile named "nightly" is refused.
        assertThrows(DuplicateDiscoveryResourceException.class,
                () -> service.createSchedProfile(new ApiScheduleProfile("nightly", false)));
        ApiScheduleProfile weekly = new ApiScheduleProfile("weekly", true);
        // Update finds the profile by name, so it fails before "weekly" exists.
        assertThrows(DiscoveryResourceNotFoundException.class, () -> service.updateSchedProfile(weekly));
        service.createSchedProfile(weekly);
        // "weekly" was created with oob true, so deleting it is refused.
        assertThrows(OOBResourceDeleteException.class, () -> service.deleteSchedProfile("weekly"));

        service.createZone(zone("lab", "office", "hosts"));
        // "ssh" is named by the activity of zone "lab", so deleting it fails and the exception
        // reports "lab".
        assertEquals("lab", assertThrows(UsedByZoneException.class, () -> service.deleteCredProfile("ssh")).getZoneName());
        service.activateZone("lab");
        // Once "lab" is active, the IP profile it uses cannot be updated, even with the same
        // contents.
        assertThrows(ZoneInUseException.class, () -> service.updateIPProfile(
                new ApiIpRangeProfile("1", "office", new ArrayList<ApiRangeItem>(), false)));
        assertThrows(DiscoveryResourceNotFoundException.class, () -> service.deleteDiscoveryProfile("none"));

        // A profile that no zone uses and that is not oob can be deleted, which brings the list
        // back to the one profile "hosts".
        service.createDiscoveryProfile(new ApiDiscoveryProfile("apps", false));
        service.deleteDiscoveryProfile("apps");
        assertEquals(1, service.getDiscoveryProfileList().size());
    }

    @Test
    public void zones_createListUpdateDelete() throws Exception {
        service.createZone(zone("lab", "office", "hosts"));
        List<ApiManagementZone> zones = service.getZoneList();
        assertEquals("lab", zones.get(0).getZone().getName());
        assertNotNull(zones.get(0).getRunningSummary());
        // A newly created zone starts with its activity inactive.
        assertFalse(zones.get(0).getZone().getDiscoveryStatus().isDiscoveryItemActive("hosts"));
        // Round-trips the zone through Java serialization; the copy keeps its running summary and
        // an activity status map keyed by activity name.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(zones.get(0));
        ApiManagementZone copy = (ApiManagementZone) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertNotNull(copy.getRunningSummary());
        assertTrue(copy.getZone().getDiscoveryStatus().getActivityStatus().containsKey("hosts"));
        assertThrows(DuplicateDiscoveryResourceException.class, () -> service.createZone(zone("lab", "office", "hosts")));
        // "apps" was never created, so the zone is refused and the message names the missing
        // profile.
        assertTrue(assertThrows(ProfileMismatchException.class,
                () -> service.createZone(zone("dc", "office", "apps"))).getMsg().contains("apps"));
        // Update needs an existing zone with that name, and "dc" was never created.
        assertThrows(DiscoveryResourceNotFoundException.class, () -> service.updateZone(zone("dc", "office", "hosts")));

        // While "lab" is active it can be neither updated nor deleted; deactivating it lifts both
        // blocks.
        service.activateZone("lab");
        assertThrows(ZoneInUseException.class, () -> service.updateZone(zone("lab", "office", "hosts")));
        assertThrows(ZoneInUseException.class, () -> service.deleteZone("lab"));
        service.deactivateZone("lab");
        service.updateZone(zone("lab", "office", "hosts"));
        service.deleteZone("lab");
        assertTrue(service.getZoneList().isEmpty());
    }

    @Test
    public void runControl() throws Exception {
        service.createZone(zone("lab", "office", "hosts"));
        // The config is taken once, before activation; the later checks read the new status from
        // this same object, so the service is expected to change the listed config in place.
        ApiManagementZoneConfig lab = service.getZoneList().get(0).getZone();
        // Rerun of a zone that is not active is unsupported.
        assertThrows(UnSupportedOperationException.class, () -> service.rerunZone("lab"));

        service.activateZone("lab");
        assertEquals(InMemoryNewDiscoveryService.ACTIVE, lab.getStatus());
        ApiDiscoveryStatus status = lab.getDiscoveryStatus();
        assertTrue(status.isDiscoveryItemActive("hosts"));
        service.rerunZone("lab");

        // Deactivating one job marks it inactive, and rerunning that job is then unsupported.
        service.deactivateJob("lab", "hosts", "ping");
        assertFalse(status.isDiscoveryJobActive("hosts", "ping"));
        assertThrows(UnSupportedOperationException.class, () -> service.rerunJob("lab", "hosts", "ping"));

        // Activating a job still works after its activity is deactivated, but rerunning the
        // deactivated activity is unsupported.
        service.deactivateDiscoveryActivity("lab", "hosts");
        service.activateJob("lab", "hosts", "ping");
        assertTrue(status.isDiscoveryJobActive("hosts", "ping"));
        assertThrows(UnSupportedOperationException.class, () -> service.rerunDiscoveryActivity("lab", "hosts"));
        // "apps" is not an activity of "lab", so activation reports not found.
        assertThrows(DiscoveryResourceNotFoundException.class, () -> service.activateDiscoveryActivity("lab", "apps"));
    }

    @Test
    public void summaryAndTriggers() throws Exception {
        // Asking for the summary of a zone that does not exist fails; once the zone is created, a
        // summary is returned.
        assertThrows(DiscoveryResourceNotFoundException.class, () -> service.getZoneSummary("lab"));
        service.createZone(zone("lab", "office", "hosts"));
        assertNotNull(service.getZoneSummary("lab"));
        // For a zone that has not run, both trigger queries return empty lists, with offset 0 and
        // null filters.
        assertTrue(service.getTriggerStatus("lab", "hosts", "ping", 0, null, false).isEmpty());
        assertTrue(service.searchTriggerStatus("lab", "hosts", null, null, null, null, null).isEmpty());
    }
}
