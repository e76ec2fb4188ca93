/*
 * Stand-in for the host's basic settings of a VAP.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.basic;

import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.VAPMODE;

import java.io.Serializable;

public class VAPBasicInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean enabled;

	private int associationTimeoutIterval;

	private int autenticationTimeoutInterval;

	private int defaultVlanID;

	private byte[] dHCPRelayServerIP;

	private String sSSID;

	private boolean systemClosed;

	private VAPMODE vapMode;

	private String[] parts;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setAssociationTimeoutIterval(int associationTimeoutIterval) {
		this.associationTimeoutIterval = associationTimeoutIterval;
	}

	public int getAssociationTimeoutIterval() {
		return associationTimeoutIterval;
	}

	public void setAutenticationTimeoutInterval(int autenticationTimeoutInterval) {
		this.autenticationTimeoutInterval = autenticationTimeoutInterval;
	}

	public int getAutenticationTimeoutInterval() {
		return autenticationTimeoutInterval;
	}

	public void setDefaultVlanID(int defaultVlanID) {
		this.defaultVlanID = defaultVlanID;
	}

	public int getDefaultVlanID() {
		return defaultVlanID;
	}

	public void setdHCPRelayServerIP(byte[] dHCPRelayServerIP) {
		this.dHCPRelayServerIP = dHCPRelayServerIP;
	}

	public byte[] getdHCPRelayServerIP() {
		return dHCPRelayServerIP;
	}

	public void setsSSID(String sSSID) {
		this.sSSID = sSSID;
	}

	public String getsSSID() {
		return sSSID;
	}

	public void setSystemClosed(boolean systemClosed) {
		this.systemClosed = systemClosed;
	}

	public boolean isSystemClosed() {
		return systemClosed;
	}

	public void setVapMode(VAPMODE vapMode) {
		this.vapMode = vapMode;
	}

	public VAPMODE getVapMode() {
		return vapMode;
	}

	public void setParts(String[] parts) {
		this.parts = parts;
	}

	public String[] getParts() {
		return parts;
	}
}
