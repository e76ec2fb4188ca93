/*
 * Stand-in for the host's implementation of the device model Sntp.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.Sntp;

public class SntpImpl extends AbstractModelImpl implements Sntp {

	private static final long serialVersionUID = 1L;

	public SntpImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public boolean isEnabled() {
		return (Boolean) get("enabled");
	}

	public int getPollingInterval() {
		return (Integer) get("pollingInterval");
	}

	public String getServerAddress1() {
		return (String) get("serverAddress1");
	}

	public String getServerAddress2() {
		return (String) get("serverAddress2");
	}

	public String getServerAddress3() {
		return (String) get("serverAddress3");
	}
}
