/*
 * Sets up and runs one discovery zone through DDMNewDiscoveryService. It first creates the four
 * profiles a zone refers to: IP range, discovery, schedule and credential. It then builds a zone
 * config named "lab" that points to those profiles by name and registers it. Next it activates the
 * zone's single discovery activity and prints each zone's activity and job states. Finally it
 * tries to delete the credential profile while the zone still uses it. The profiles must exist
 * before createZone, because the zone only holds their names.
 */
package example;

import com.hp.ucmdb.api.discovery.types.IPRange;
import com.hp.ucmdb.api.newdiscovery.exception.UsedByZoneException;
import com.hp.ucmdb.api.newdiscovery.service.DDMNewDiscoveryService;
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

import java.util.ArrayList;
import java.util.Collections;

/**
 * Sets up a discovery zone through the discovery service, as a caller does, against the in-memory
 * stand-in of the server.
 */
public class DiscoveryExample {

    /**
     * Declares Exception because the service's create and activate calls throw checked discovery
     * exceptions.
     */
    public static void main(String[] args) throws Exception {
        DDMNewDiscoveryService service = new InMemoryNewDiscoveryService();

        ApiRangeItem range = new ApiRangeItem("10.0.0.1", "10.0.0.254", 24, false,
                IPRange.IPType.IPV4, IPRange.RangeCategory.DATA_CENTER);
        // The profile gets id "1" and name "office"; the zone below refers to it by the name, not
        // the id.
        service.createIPProfile(new ApiIpRangeProfile("1", "office", Collections.singletonList(range), false));
        service.createDiscoveryProfile(new ApiDiscoveryProfile("hosts", false));
        service.createSchedProfile(new ApiScheduleProfile("nightly", false));
        // The credential profile starts with no items; its last argument is the oob flag, and a
        // profile created with oob true is refused on delete.
        service.createCredProfile(new ApiCredentialProfile("ssh", new ArrayList<ApiCredentialItem>(), false));

        // The zone's items hold only profile names, and each name must match a profile created
        // above; an unknown discovery profile name makes createZone throw
        // ProfileMismatchException.
        ApiIpRangeProfileItem ipItem = new ApiIpRangeProfileItem();
        ipItem.setIpRangeProfileName("office");
        ApiDiscoveryActivityItem activity = new ApiDiscoveryActivityItem();
        activity.setDiscoveryProfileName("hosts");
        activity.setScheduleProfileName("nightly");
        activity.setCredentialProfileName("ssh");
        ApiManagementZoneConfig config = new ApiManagementZoneConfig();
        config.setName("lab");
        config.getIpRangeProfiles().add(ipItem);
        config.getDiscoveryActivities().add(activity);
        // A second zone with the same name would be rejected with
        // DuplicateDiscoveryResourceException.
        service.createZone(config);

        // Reads the status from the config object built here, before any activation, so the
        // activity is expected to print as inactive.
        System.out.println("activity hosts active before activation: "
                + config.getDiscoveryStatus().isDiscoveryItemActive("hosts"));
        // Zone and activity are named by strings; an activity name the zone does not have throws
        // DiscoveryResourceNotFoundException.
        service.activateDiscoveryActivity("lab", "hosts");

        // Only the zone "lab" exists at this point, so the loop prints a single zone with one
        // discovery activity.
        for (ApiManagementZone zone : service.getZoneList()) {
            ApiManagementZoneConfig zoneConfig = zone.getZone();
            ApiDiscoveryStatus status = zoneConfig.getDiscoveryStatus();
            System.out.println("zone " + zoneConfig.getName() + " with "
                    + zoneConfig.getDiscoveryActivities().size() + " discovery activity");
            System.out.println("  activity hosts active: " + status.isDiscoveryItemActive("hosts"));
            // Job state is looked up by activity name and then job name, here "ping" under
            // "hosts".
            System.out.println("  job ping under hosts active: " + status.isDiscoveryJobActive("hosts", "ping"));
        }

        System.out.println("IP range profiles: " + service.getIPProfileList());
        try {
            // The delete is expected to fail because the activity of zone "lab" still names "ssh";
            // the exception carries that zone's name, which is printed.
            service.deleteCredProfile("ssh");
        } catch (UsedByZoneException e) {
            System.out.println("credential profile ssh not deleted: used by zone " + e.getZoneName());
        }
    }
}
