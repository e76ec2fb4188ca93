/*
 * Stand-in for the host's association modes, in the order of the model values.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.security;

public enum WirelessSecurityAssociationMode {
	OPEN, WPA, WPA_PSK, WPA2, WPA2_PSK
}
