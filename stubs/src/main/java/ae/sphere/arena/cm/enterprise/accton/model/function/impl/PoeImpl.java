/*
 * Stand-in for the host's implementation of the device model Poe.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.Poe;

public class PoeImpl extends AbstractModelImpl implements Poe {

	private static final long serialVersionUID = 1L;

	public PoeImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public String getPorts() {
		return (String) get("ports");
	}

	public boolean isEnabled() {
		return (Boolean) get("enabled");
	}
}
