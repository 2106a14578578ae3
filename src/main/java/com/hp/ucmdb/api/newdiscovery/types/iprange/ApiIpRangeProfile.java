/*
 * Serializable IP range profile made of an identifier kept as URMId, a name, a list of range items
 * and an oob flag. These are set together by the constructor or one by one through setters.
 */
package com.hp.ucmdb.api.newdiscovery.types.iprange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ApiIpRangeProfile implements Serializable {


    /**
     * The Id argument goes to URMId. Ranges is kept by reference and replaces the initial empty
     * list, so passing null leaves getRanges returning null.
     */
    public ApiIpRangeProfile(String Id, String name, List<ApiRangeItem> Ranges, Boolean oob) {
        URMId = Id;
        this.name = name;
        this.Ranges = Ranges;
        this.oob = oob;
    }

    private String URMId;
    private String name;

    //RangeItem[]
    private List<ApiRangeItem> Ranges = new ArrayList<ApiRangeItem>();
    private Boolean oob;

    public String getURMId() {
        return URMId;
    }

    public void setURMId(String URMId) {
        this.URMId = URMId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ApiRangeItem> getRanges() {
        return Ranges;
    }

    public void setRanges(List<ApiRangeItem> ranges) {
        Ranges = ranges;
    }
    public Boolean getOob() {
        return oob;
    }

    public void setOob(Boolean oob) {
        this.oob = oob;
    }

    /**
     * Only name and Ranges are printed, under the label ZoneProfile; name lab with an empty
     * ArrayList gives ZoneProfile: {name='lab', Ranges=[]}, and URMId and oob never appear.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ZoneProfile: {")
                .append("name='").append(name).append('\'')
                .append(", Ranges=").append(Ranges)
                .append('}');
        return sb.toString();
    }
}
