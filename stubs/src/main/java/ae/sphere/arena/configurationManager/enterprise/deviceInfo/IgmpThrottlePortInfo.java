/*
 * Stand-in for the host's device information: the IGMP throttling of the ports. A device's details are
 * one such object whose instances are the entries.
 */
package ae.sphere.arena.configurationManager.enterprise.deviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IgmpThrottlePortInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<IgmpThrottlePortInfo> instances = new ArrayList<IgmpThrottlePortInfo>();

	private int port;

	public IgmpThrottlePortInfo() {
	}

	public IgmpThrottlePortInfo(int port) {
		this.port = port;
	}

	public List<IgmpThrottlePortInfo> getInstances() {
		return instances;
	}

	public int getPort() {
		return port;
	}
}
