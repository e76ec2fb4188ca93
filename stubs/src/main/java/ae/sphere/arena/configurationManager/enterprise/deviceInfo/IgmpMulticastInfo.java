/*
 * Stand-in for the host's device information: the static multicast groups. A device's details are
 * one such object whose instances are the entries.
 */
package ae.sphere.arena.configurationManager.enterprise.deviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IgmpMulticastInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<IgmpMulticastInfo> instances = new ArrayList<IgmpMulticastInfo>();

	private String vlan;

	private String ipAddress;

	public IgmpMulticastInfo() {
	}

	public IgmpMulticastInfo(String vlan, String ipAddress) {
		this.vlan = vlan;
		this.ipAddress = ipAddress;
	}

	public List<IgmpMulticastInfo> getInstances() {
		return instances;
	}

	public String getVlan() {
		return vlan;
	}

	public String getIpAddress() {
		return ipAddress;
	}
}
