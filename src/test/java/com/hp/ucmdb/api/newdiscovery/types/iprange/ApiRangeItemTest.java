/*
 * Checks that an ApiRangeItem prints its start and end addresses joined by a given separator or by
 * a dash, and that an ApiIpRangeProfile's text shows its name and each range in the dash form.
 */
package com.hp.ucmdb.api.newdiscovery.types.iprange;

import static org.junit.Assert.assertEquals;

import com.hp.ucmdb.api.discovery.types.IPRange;

import java.util.Collections;

import org.junit.Test;

public class ApiRangeItemTest {

    @Test
    public void rangeStringsAndProfileText() {
        ApiRangeItem item = new ApiRangeItem("10.0.0.1", "10.0.0.9", 24, false,
                IPRange.IPType.IPV4, IPRange.RangeCategory.CLIENT);
        assertEquals("10.0.0.1, 10.0.0.9", item.toRangeString(", "));
        assertEquals("10.0.0.1-10.0.0.9", item.toDelimiterRange());

        ApiIpRangeProfile profile = new ApiIpRangeProfile("1", "lab", Collections.singletonList(item), false);
        assertEquals("ZoneProfile: {name='lab', Ranges=[10.0.0.1-10.0.0.9]}", profile.toString());
    }
}
