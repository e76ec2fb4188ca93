/*
 * Stand-in for the host's device information: the remote log servers. A device's details are
 * one such object whose instances are the entries.
 */
package ae.sphere.arena.configurationManager.enterprise.deviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteLogServerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<RemoteLogServerInfo> instances = new ArrayList<RemoteLogServerInfo>();

	private String remoteLogServerInetAddressType;

	private String remoteLogServerIp;

	private int remoteLogServerInetUdpPort;

	public RemoteLogServerInfo() {
	}

	public RemoteLogServerInfo(String remoteLogServerInetAddressType, String remoteLogServerIp, int remoteLogServerInetUdpPort) {
		this.remoteLogServerInetAddressType = remoteLogServerInetAddressType;
		this.remoteLogServerIp = remoteLogServerIp;
		this.remoteLogServerInetUdpPort = remoteLogServerInetUdpPort;
	}

	public List<RemoteLogServerInfo> getInstances() {
		return instances;
	}

	public String getRemoteLogServerInetAddressType() {
		return remoteLogServerInetAddressType;
	}

	public String getRemoteLogServerIp() {
		return remoteLogServerIp;
	}

	public int getRemoteLogServerInetUdpPort() {
		return remoteLogServerInetUdpPort;
	}
}
