/*
 * Stand-in for the host's VLAN settings of an access point.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.wireless;

import java.io.Serializable;

public class VlanInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int vlanEnabled;

	private int vlanNativeID;

	public void setVlanEnabled(int vlanEnabled) {
		this.vlanEnabled = vlanEnabled;
	}

	public int getVlanEnabled() {
		return vlanEnabled;
	}

	public void setVlanNativeID(int vlanNativeID) {
		this.vlanNativeID = vlanNativeID;
	}

	public int getVlanNativeID() {
		return vlanNativeID;
	}
}
