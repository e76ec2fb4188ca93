/*
 * Stand-in for the host's event: applies configuration properties (action key
 * to values) to the device at an IP address.
 */
package ae.sphere.arena.configurationManager.event.internal;

import ae.sphere.arena.common.event.ArenaSynchronousEvent;

import java.util.Map;

public class ApplyDeviceConfigurationEvent extends ArenaSynchronousEvent {

	private static final long serialVersionUID = 1L;

	private String ipAddress;

	private final Map<Integer, Object> properties;

	public ApplyDeviceConfigurationEvent(Map<Integer, Object> properties) {
		this.properties = properties;
	}

	public ApplyDeviceConfigurationEvent(String ipAddress, Map<Integer, Object> properties) {
		this.ipAddress = ipAddress;
		this.properties = properties;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Map<Integer, Object> getProperties() {
		return properties;
	}
}
