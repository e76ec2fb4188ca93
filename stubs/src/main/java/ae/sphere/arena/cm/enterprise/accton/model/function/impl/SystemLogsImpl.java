/*
 * Stand-in for the host's implementation of the device model SystemLogs.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.SystemLogs;

public class SystemLogsImpl extends AbstractModelImpl implements SystemLogs {

	private static final long serialVersionUID = 1L;

	public SystemLogsImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public boolean isSysLogEnabled() {
		return (Boolean) get("sysLogEnabled");
	}

	public int getFlashLevel() {
		return (Integer) get("flashLevel");
	}

	public int getRamLevel() {
		return (Integer) get("ramLevel");
	}

	public boolean isRemoteLogEnabled() {
		return (Boolean) get("remoteLogEnabled");
	}

	public int getLoggingFacility() {
		return (Integer) get("loggingFacility");
	}

	public int getLoggingTrap() {
		return (Integer) get("loggingTrap");
	}

	public String getIpAddress() {
		return (String) get("ipAddress");
	}

	public String getPort() {
		return (String) get("port");
	}

	public String getIpType() {
		return (String) get("ipType");
	}
}
