/*
 * Serializable range item of an IP range profile, and the IPRange that the configuration service
 * takes: start and end addresses, CIDR mask, changed flag, IP type and range category, all set by
 * the constructor. It prints as its delimited range, start-end.
 */
package com.hp.ucmdb.api.newdiscovery.types.iprange;

import com.hp.ucmdb.api.discovery.types.IPRange;

public class ApiRangeItem implements IPRange {
    private String startIP;
    private String endIP;
    private int cidrMask;
    private boolean changed;
    private IPType ipType;
    private RangeCategory rangeCategory;

    public ApiRangeItem(String startIP, String endIP, int cidrMask, boolean changed,
                        IPType ipType, RangeCategory rangeCategory) {
        this.startIP = startIP;
        this.endIP = endIP;
        this.cidrMask = cidrMask;
        this.changed = changed;
        this.ipType = ipType;
        this.rangeCategory = rangeCategory;
    }

    public String getStartIP() {
        return startIP;
    }

    public int getCidrMask() {
        return cidrMask;
    }

    public boolean isChanged() {
        return changed;
    }

    public String getEndIP() {
        return endIP;
    }

    public IPType getIPType() {
        return ipType;
    }

    public RangeCategory getRangeCategory() {
        return rangeCategory;
    }

    public String toRangeString(String seperator) {
        return startIP + seperator + endIP;
    }

    public String toDelimiterRange() {
        return toRangeString("-");
    }

    @Override
    public String toString() {
        return toDelimiterRange();
    }
}
