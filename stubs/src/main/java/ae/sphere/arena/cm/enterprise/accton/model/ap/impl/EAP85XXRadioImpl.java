/*
 * Stand-in for the host's implementation of the device model EAP85XXRadio.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.cm.enterprise.accton.model.ap.EAP85XXRadio;

public class EAP85XXRadioImpl extends AbstractModelImpl implements EAP85XXRadio {

	private static final long serialVersionUID = 1L;

	public EAP85XXRadioImpl() {
		super(APPackage.eINSTANCE);
	}

	public Boolean getEnabled() {
		return (Boolean) get("enabled");
	}

	public Integer getChannel() {
		return (Integer) get("channel");
	}

	public Boolean getAutoChannel() {
		return (Boolean) get("autoChannel");
	}

	public Integer getTransmitPower() {
		return (Integer) get("transmitPower");
	}
}
