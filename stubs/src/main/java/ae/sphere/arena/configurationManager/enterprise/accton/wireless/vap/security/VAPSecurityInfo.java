/*
 * Stand-in for the host's security settings of a VAP.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.security;

import ae.sphere.arena.configurationManager.enterprise.accton.security.EncryptionMethod;
import ae.sphere.arena.configurationManager.enterprise.accton.security.WirelessSecurityAssociationMode;

import java.io.Serializable;

public class VAPSecurityInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private WirelessSecurityAssociationMode associationMode;

	private EncryptionMethod encryptionMethod;

	private int wepKeyIndex;

	private String[] parts;

	public void setAssociationMode(WirelessSecurityAssociationMode associationMode) {
		this.associationMode = associationMode;
	}

	public WirelessSecurityAssociationMode getAssociationMode() {
		return associationMode;
	}

	public void setEncryptionMethod(EncryptionMethod encryptionMethod) {
		this.encryptionMethod = encryptionMethod;
	}

	public EncryptionMethod getEncryptionMethod() {
		return encryptionMethod;
	}

	public void setWepKeyIndex(int wepKeyIndex) {
		this.wepKeyIndex = wepKeyIndex;
	}

	public int getWepKeyIndex() {
		return wepKeyIndex;
	}

	public void setParts(String[] parts) {
		this.parts = parts;
	}

	public String[] getParts() {
		return parts;
	}
}
