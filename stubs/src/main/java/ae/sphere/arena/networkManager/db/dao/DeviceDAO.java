/*
 * Stand-in for the network manager's devices, by IP address.
 */
package ae.sphere.arena.networkManager.db.dao;

import ae.sphere.arena.networkManager.db.model.Device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceDAO {

	private static final DeviceDAO INSTANCE = new DeviceDAO();

	private final Map<String, Device> devices = new ConcurrentHashMap<String, Device>();

	public static DeviceDAO getInstance() {
		return INSTANCE;
	}

	public void addDevice(Device device) {
		devices.put(device.getIp(), device);
	}

	public Device getDeviceByIp(String ip) {
		return devices.get(ip);
	}

	/** The known IP addresses among ips, by the sysOID of their device. */
	public Map<String, List<String>> getSysoidOfIPs(List<String> ips) {
		Map<String, List<String>> result = new LinkedHashMap<String, List<String>>();
		for (String ip : ips) {
			Device device = devices.get(ip);
			if (device != null) {
				result.computeIfAbsent(device.getSysoid(), sysoid -> new ArrayList<String>()).add(ip);
			}
		}
		return result;
	}
}
