/*
 * Stand-in for the host's DHCPv4 configuration of a device.
 */
package ae.sphere.arena.configurationManager.enterprise.accton.dhcp;

import java.io.Serializable;

public interface IDHCPv4Conf extends Serializable {
}
