/*
 * Stand-in for the host's implementation of the device model IGMPFilter.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPFilter;

public class IGMPFilterImpl extends AbstractModelImpl implements IGMPFilter {

	private static final long serialVersionUID = 1L;

	public IGMPFilterImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public boolean isFilterEnabled() {
		return (Boolean) get("filterEnabled");
	}

	public String getPort() {
		return (String) get("port");
	}

	public String getExistProfileId() {
		return (String) get("existProfileId");
	}

	public String getMultiGroup() {
		return (String) get("multiGroup");
	}

	public String getActionMode() {
		return (String) get("actionMode");
	}

	public String getProfileId() {
		return (String) get("profileId");
	}

	public String getAccessMode() {
		return (String) get("accessMode");
	}

	public String getStartIp() {
		return (String) get("startIp");
	}

	public String getEndIp() {
		return (String) get("endIp");
	}
}
