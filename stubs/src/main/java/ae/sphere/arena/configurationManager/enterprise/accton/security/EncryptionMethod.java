/*
 * Stand-in for the host's encryption methods, in the order of the model values.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.security;

public enum EncryptionMethod {
	NONE, WEP, TKIP, AES
}
