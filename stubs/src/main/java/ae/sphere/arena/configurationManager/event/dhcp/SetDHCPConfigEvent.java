/*
 * Stand-in for the host's event: sends a DHCP configuration to a device.
 */
package ae.sphere.arena.configurationManager.event.dhcp;

import ae.sphere.arena.configurationManager.enterprise.accton.dhcp.DHCPOperation;
import ae.sphere.arena.configurationManager.enterprise.accton.dhcp.IDHCPv4Conf;
import ae.sphere.arena.configurationManager.event.SysoidSynchronousCMEvent;

public class SetDHCPConfigEvent extends SysoidSynchronousCMEvent {

	private static final long serialVersionUID = 1L;

	private DHCPOperation operation;

	public void setDhcpv4(IDHCPv4Conf dhcpv4) {
		setParameter(dhcpv4);
	}

	public void setOperation(DHCPOperation operation) {
		this.operation = operation;
	}
}
