/*
 * Stand-in for the host's device information: the VLANs with static multicast router ports. A device's details are
 * one such object whose instances are the entries.
 */
package ae.sphere.arena.configurationManager.enterprise.deviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IgmpRouterInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<IgmpRouterInfo> instances = new ArrayList<IgmpRouterInfo>();

	private String vlan;

	public IgmpRouterInfo() {
	}

	public IgmpRouterInfo(String vlan) {
		this.vlan = vlan;
	}

	public List<IgmpRouterInfo> getInstances() {
		return instances;
	}

	public String getVlan() {
		return vlan;
	}
}
