/*
 * Checks how ApiDiscoveryStatus tracks its activities and their jobs. An activity it was built
 * from starts inactive, and an unknown name reads inactive. A job reads active while its activity
 * is active, unless that job was switched off.
 */
package com.hp.ucmdb.api.newdiscovery.types.zone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class ApiDiscoveryStatusTest {

    @Test
    public void activityAndJobStatus() {
        ApiDiscoveryActivityItem item = new ApiDiscoveryActivityItem();
        item.setDiscoveryProfileName("A");
        ApiDiscoveryStatus status = new ApiDiscoveryStatus(Collections.singletonList(item));
        assertFalse(status.isDiscoveryItemActive("A"));
        assertFalse(status.isDiscoveryItemActive("unknown"));

        status.setDiscoveryItemStatus("A", true);
        assertTrue(status.isDiscoveryJobActive("A", "j1"));

        // Only j1 is switched off, so j2 still reads active: job status is kept per job name.
        status.setDiscoveryJobStatus("j1", false);
        assertFalse(status.isDiscoveryJobActive("A", "j1"));
        assertTrue(status.isDiscoveryJobActive("A", "j2"));
    }
}
