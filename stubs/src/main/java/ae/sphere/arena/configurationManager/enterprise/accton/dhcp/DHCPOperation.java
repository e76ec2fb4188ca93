/*
 * Stand-in for the host's DHCP operations.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.dhcp;

public enum DHCPOperation {
	DHCPv4
}
