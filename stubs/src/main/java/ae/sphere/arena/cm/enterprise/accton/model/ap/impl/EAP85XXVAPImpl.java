/*
 * Stand-in for the host's implementation of the device model EAP85XXVAP.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.cm.enterprise.accton.model.ap.EAP85XXVAP;

public class EAP85XXVAPImpl extends AbstractModelImpl implements EAP85XXVAP {

	private static final long serialVersionUID = 1L;

	public EAP85XXVAPImpl() {
		super(APPackage.eINSTANCE);
	}

	public Boolean getDot1xEnabled() {
		return (Boolean) get("dot1xEnabled");
	}

	public int getDot1xReauthTimeout() {
		return (Integer) get("dot1xReauthTimeout");
	}

	public Integer getPreSharedKeyType() {
		return (Integer) get("preSharedKeyType");
	}

	public String getPreSharedKeyValue() {
		return (String) get("preSharedKeyValue");
	}

	public Boolean getPreSharedKeyEnabled() {
		return (Boolean) get("preSharedKeyEnabled");
	}

	public int getVapIndex() {
		return (Integer) get("vapIndex");
	}

	public Integer getAssociationMode() {
		return (Integer) get("associationMode");
	}

	public Integer getEncryptionMethod() {
		return (Integer) get("encryptionMethod");
	}

	public Integer getWepKeyIndex() {
		return (Integer) get("wepKeyIndex");
	}

	public Boolean getEnabled() {
		return (Boolean) get("enabled");
	}

	public int getAssociationTimeout() {
		return (Integer) get("associationTimeout");
	}

	public int getAuthenticationTimeout() {
		return (Integer) get("authenticationTimeout");
	}

	public int getDefaultVlanId() {
		return (Integer) get("defaultVlanId");
	}

	public String getDhcp() {
		return (String) get("dhcp");
	}

	public String getSSID() {
		return (String) get("SSID");
	}

	public Boolean getClosedSystem() {
		return (Boolean) get("closedSystem");
	}

	public Integer getWirelessModel() {
		return (Integer) get("wirelessModel");
	}
}
