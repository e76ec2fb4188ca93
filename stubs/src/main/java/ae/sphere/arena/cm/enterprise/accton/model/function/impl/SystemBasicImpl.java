/*
 * Stand-in for the host's implementation of the device model SystemBasic.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.SystemBasic;

public class SystemBasicImpl extends AbstractModelImpl implements SystemBasic {

	private static final long serialVersionUID = 1L;

	public SystemBasicImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public String getSystemName() {
		return (String) get("systemName");
	}

	public String getLocation() {
		return (String) get("location");
	}

	public String getContact() {
		return (String) get("contact");
	}
}
