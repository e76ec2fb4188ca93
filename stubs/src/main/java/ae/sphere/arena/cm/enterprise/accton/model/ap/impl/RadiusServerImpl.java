/*
 * Stand-in for the host's implementation of the device model RadiusServer.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.cm.enterprise.accton.model.ap.RadiusServer;

public class RadiusServerImpl extends AbstractModelImpl implements RadiusServer {

	private static final long serialVersionUID = 1L;

	public RadiusServerImpl() {
		super(APPackage.eINSTANCE);
	}

	public Integer getServerType() {
		return (Integer) get("serverType");
	}

	public Integer getAdminStatus() {
		return (Integer) get("adminStatus");
	}

	public String getServerIpAddress() {
		return (String) get("serverIpAddress");
	}

	public Integer getServerPort() {
		return (Integer) get("serverPort");
	}

	public String getSharedKey() {
		return (String) get("sharedKey");
	}

	public Integer getTimeout() {
		return (Integer) get("timeout");
	}
}
