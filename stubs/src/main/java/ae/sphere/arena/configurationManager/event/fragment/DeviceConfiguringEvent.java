/*
 * Stand-in for the host's event: tells the client of a token that a device is being configured.
 */
package ae.sphere.arena.configurationManager.event.fragment;

import ae.sphere.arena.common.event.ArenaEvent;

public class DeviceConfiguringEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;

	private final String device;

	private String token;

	public DeviceConfiguringEvent(String device) {
		this.device = device;
	}

	public String getDevice() {
		return device;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
