/*
 * Stand-in for the host's implementation of the device model VlanConf.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.cm.enterprise.accton.model.ap.VlanConf;

public class VlanConfImpl extends AbstractModelImpl implements VlanConf {

	private static final long serialVersionUID = 1L;

	public VlanConfImpl() {
		super(APPackage.eINSTANCE);
	}

	public Integer getEnabled() {
		return (Integer) get("enabled");
	}

	public Integer getNativeVlan() {
		return (Integer) get("nativeVlan");
	}
}
