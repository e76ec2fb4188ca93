/*
 * Stand-in for the host's implementation of the device model EAP85XXIpConf.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.cm.enterprise.accton.model.ap.EAP85XXIpConf;

public class EAP85XXIpConfImpl extends AbstractModelImpl implements EAP85XXIpConf {

	private static final long serialVersionUID = 1L;

	public EAP85XXIpConfImpl() {
		super(APPackage.eINSTANCE);
	}

	public String getStartIp() {
		return (String) get("startIp");
	}

	public String getSubnetmask() {
		return (String) get("subnetmask");
	}

	public String getGetway() {
		return (String) get("getway");
	}

	public String getDns1() {
		return (String) get("dns1");
	}

	public String getDns2() {
		return (String) get("dns2");
	}

	public boolean isDhacpEnabled() {
		return (Boolean) get("dhacpEnabled");
	}

	public int getIpStep() {
		return (Integer) get("ipStep");
	}
}
