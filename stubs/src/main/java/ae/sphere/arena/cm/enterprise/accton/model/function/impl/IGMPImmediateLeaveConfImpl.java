/*
 * Stand-in for the host's implementation of the device model IGMPImmediateLeaveConf.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPImmediateLeaveConf;

public class IGMPImmediateLeaveConfImpl extends AbstractModelImpl implements IGMPImmediateLeaveConf {

	private static final long serialVersionUID = 1L;

	public IGMPImmediateLeaveConfImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public boolean isImmediateLeaveEnabled() {
		return (Boolean) get("immediateLeaveEnabled");
	}

	public int getVlanId() {
		return (Integer) get("vlanId");
	}
}
