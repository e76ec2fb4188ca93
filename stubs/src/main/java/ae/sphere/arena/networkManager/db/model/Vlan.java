/*
 * Stand-in for the host's VLAN and its ports.
 */
package ae.sphere.arena.networkManager.db.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class Vlan {

	private final String vlanId;

	private final Set<InterfaceVlanPort> interfaceVlanPorts = new LinkedHashSet<InterfaceVlanPort>();

	public Vlan(String vlanId, int... ports) {
		this.vlanId = vlanId;
		for (int port : ports) {
			interfaceVlanPorts.add(new InterfaceVlanPort(port));
		}
	}

	public String getVlanId() {
		return vlanId;
	}

	public Set<InterfaceVlanPort> getInterfaceVlanPorts() {
		return interfaceVlanPorts;
	}
}
