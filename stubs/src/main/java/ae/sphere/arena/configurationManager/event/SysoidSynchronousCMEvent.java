/*
 * Stand-in for the host's event: sends a configuration parameter to the device
 * of a sysOID at an IP address.
 */
package ae.sphere.arena.configurationManager.event;

import ae.sphere.arena.common.event.ArenaSynchronousEvent;

public class SysoidSynchronousCMEvent extends ArenaSynchronousEvent {

	private static final long serialVersionUID = 1L;

	private String sysOID;

	private String deviceIPAddress;

	private Object parameter;

	public void setSysOID(String sysOID) {
		this.sysOID = sysOID;
	}

	public String getDeviceIPAddress() {
		return deviceIPAddress;
	}

	public void setDeviceIPAddress(String deviceIPAddress) {
		this.deviceIPAddress = deviceIPAddress;
	}

	public Object getParameter() {
		return parameter;
	}

	public void setParameter(Object parameter) {
		this.parameter = parameter;
	}
}
