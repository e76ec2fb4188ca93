/*
 * Stand-in for the host's implementation of the device model StaticMulticastRouterPortConf.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.StaticMulticastRouterPortConf;

public class StaticMulticastRouterPortConfImpl extends AbstractModelImpl implements StaticMulticastRouterPortConf {

	private static final long serialVersionUID = 1L;

	public StaticMulticastRouterPortConfImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public int getVlanId() {
		return (Integer) get("vlanId");
	}

	public String getPortList() {
		return (String) get("portList");
	}
}
