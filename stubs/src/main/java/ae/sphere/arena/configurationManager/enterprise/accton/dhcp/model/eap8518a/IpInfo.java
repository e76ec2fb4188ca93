/*
 * Stand-in for the host's IP settings of an EAP8518 access point.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.dhcp.model.eap8518a;

import ae.sphere.arena.configurationManager.enterprise.accton.dhcp.IDHCPv4Conf;

import java.io.Serializable;

public class IpInfo implements Serializable, IDHCPv4Conf {

	private static final long serialVersionUID = 1L;

	private String ipAddress;

	private String subNetMask;

	private String defaultGateway;

	private String primaryDNSServer;

	private String secondaryDNSServer;

	private boolean enabled;

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setSubNetMask(String subNetMask) {
		this.subNetMask = subNetMask;
	}

	public String getSubNetMask() {
		return subNetMask;
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public String getDefaultGateway() {
		return defaultGateway;
	}

	public void setPrimaryDNSServer(String primaryDNSServer) {
		this.primaryDNSServer = primaryDNSServer;
	}

	public String getPrimaryDNSServer() {
		return primaryDNSServer;
	}

	public void setSecondaryDNSServer(String secondaryDNSServer) {
		this.secondaryDNSServer = secondaryDNSServer;
	}

	public String getSecondaryDNSServer() {
		return secondaryDNSServer;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
