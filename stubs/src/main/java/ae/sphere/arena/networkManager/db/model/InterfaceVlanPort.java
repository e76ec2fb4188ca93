/*
 * Stand-in for the host's membership of a port in a VLAN.
 */
package ae.sphere.arena.networkManager.db.model;

public class InterfaceVlanPort {

	private final int portIndex;

	public InterfaceVlanPort(int portIndex) {
		this.portIndex = portIndex;
	}

	public int getPortIndex() {
		return portIndex;
	}
}
