/*
 * Stand-in for the host's shared-key settings of a VAP.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.sharedkey;

import ae.sphere.arena.configurationManager.enterprise.accton.security.KeyType;

import java.io.Serializable;

public class SharedKeyInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean authenticationEnabled;

	private int reAuthenticationTime;

	private KeyType keyType;

	private String keyValue;

	private boolean preAuthenticationEnabled;

	private String[] parts;

	public void setAuthenticationEnabled(boolean authenticationEnabled) {
		this.authenticationEnabled = authenticationEnabled;
	}

	public boolean isAuthenticationEnabled() {
		return authenticationEnabled;
	}

	public void setReAuthenticationTime(int reAuthenticationTime) {
		this.reAuthenticationTime = reAuthenticationTime;
	}

	public int getReAuthenticationTime() {
		return reAuthenticationTime;
	}

	public void setKeyType(KeyType keyType) {
		this.keyType = keyType;
	}

	public KeyType getKeyType() {
		return keyType;
	}

	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	public String getKeyValue() {
		return keyValue;
	}

	public void setPreAuthenticationEnabled(boolean preAuthenticationEnabled) {
		this.preAuthenticationEnabled = preAuthenticationEnabled;
	}

	public boolean isPreAuthenticationEnabled() {
		return preAuthenticationEnabled;
	}

	public void setParts(String[] parts) {
		this.parts = parts;
	}

	public String[] getParts() {
		return parts;
	}
}
