/*
 * Stand-in for the host's event: asks the network manager for the device at
 * an IP address.
 */
package ae.sphere.arena.networkManager.common.event.discovery;

import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.networkManager.db.model.IDevice;

public class GetDeviceInfoByIPEvent extends ArenaSynchronousEvent {

	private static final long serialVersionUID = 1L;

	private final String ipAddress;

	public GetDeviceInfoByIPEvent(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	@Override
	public IDevice getResult() {
		return (IDevice) super.getResult();
	}
}
