/*
 * Describes an IP address range as a serializable value: its start and end addresses, CIDR mask,
 * address version, range category and a changed flag, with two string renderings.
 */
package com.hp.ucmdb.api.discovery.types;

import java.io.Serializable;

public interface IPRange extends Serializable {

	public enum IPType {
		IPV4("IPV4"), IPV6("IPV6");
		private String ipType;

		IPType(String type) {
			this.ipType = type;
		}

		public String getValue() {
			return this.ipType;
		}
	}

	String getStartIP();

	int getCidrMask();

	boolean isChanged();

	String getEndIP();

	IPType getIPType();

	RangeCategory getRangeCategory();

	String toRangeString(String seperator);

	String toDelimiterRange();

	/**
	 * Each constant holds a display string that getValue returns, so DATA_CENTER gives "Data
	 * Center" rather than its enum name.
	 */
	public enum RangeCategory {
		DATA_CENTER("Data Center"), CLIENT("Client");
		private String rangeCategory;

		RangeCategory(String rangeCategory) {
			this.rangeCategory = rangeCategory;
		}

		public String getValue() {
			return this.rangeCategory;
		}
	}
}
