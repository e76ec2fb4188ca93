/*
 * Stand-in for the host's implementation of the device model IGMPMulticastGroupTable.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPMulticastGroupTable;

public class IGMPMulticastGroupTableImpl extends AbstractModelImpl implements IGMPMulticastGroupTable {

	private static final long serialVersionUID = 1L;

	public IGMPMulticastGroupTableImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public String getMulticastIp() {
		return (String) get("multicastIp");
	}

	public String getPort() {
		return (String) get("port");
	}

	public String getVlanId() {
		return (String) get("vlanId");
	}
}
