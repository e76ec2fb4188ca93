/*
 * Stand-in for the host's event: asks the device at an IP address for its
 * present details of an action key.
 */
package ae.sphere.arena.networkManager.common.event.configurationManager;

import ae.sphere.arena.common.event.ArenaSynchronousEvent;

import java.util.Map;

public class GetConfiguredDetailsEvent extends ArenaSynchronousEvent {

	private static final long serialVersionUID = 1L;

	/** The details the device answered with. */
	public static class ConfigDetails {
		private final Object details;

		ConfigDetails(Object details) {
			this.details = details;
		}

		public Object getDetails() {
			return details;
		}
	}

	private final String ipAddress;

	private final Map<Integer, Object> keys;

	private ConfigDetails configDetails;

	public GetConfiguredDetailsEvent(String ipAddress, Map<Integer, Object> keys) {
		this.ipAddress = ipAddress;
		this.keys = keys;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Map<Integer, Object> getKeys() {
		return keys;
	}

	public ConfigDetails getConfigDetails() {
		return configDetails;
	}

	public void setConfigDetails(Object details) {
		this.configDetails = new ConfigDetails(details);
	}
}
