/*
 * Stand-in for the host's device information: the IGMP filter profiles. A device's details are
 * one such object whose instances are the entries.
 */
package ae.sphere.arena.configurationManager.enterprise.deviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IgmpProfileRangeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<IgmpProfileRangeInfo> instances = new ArrayList<IgmpProfileRangeInfo>();

	private String id;

	public IgmpProfileRangeInfo() {
	}

	public IgmpProfileRangeInfo(String id) {
		this.id = id;
	}

	public List<IgmpProfileRangeInfo> getInstances() {
		return instances;
	}

	public String getId() {
		return id;
	}
}
