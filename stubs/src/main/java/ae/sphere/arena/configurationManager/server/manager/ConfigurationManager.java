/*
 * Stand-in for the host's configuration manager, which talks to the devices:
 * it hands each configuration event to the device at the event's IP address
 * and answers with the device's error or with TRUE. It also answers the
 * questions for a device and for a device's present details.
 */
package ae.sphere.arena.configurationManager.server.manager;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.manager.IServerEventManager;
import ae.sphere.arena.common.manager.ServerManager;
import ae.sphere.arena.configurationManager.event.SysoidSynchronousCMEvent;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.networkManager.common.event.configurationManager.GetConfiguredDetailsEvent;
import ae.sphere.arena.networkManager.common.event.discovery.GetDeviceInfoByIPEvent;
import ae.sphere.arena.networkManager.db.dao.DeviceDAO;
import ae.sphere.arena.networkManager.db.model.Device;

public class ConfigurationManager extends ServerManager implements IServerEventManager {

	@Override
	public void handleServerEvent(ArenaEvent event) throws Exception {
		String ip;
		Object configuration;
		if (event instanceof ApplyDeviceConfigurationEvent) {
			ip = ((ApplyDeviceConfigurationEvent) event).getIpAddress();
			configuration = ((ApplyDeviceConfigurationEvent) event).getProperties();
		} else {
			ip = ((SysoidSynchronousCMEvent) event).getDeviceIPAddress();
			configuration = ((SysoidSynchronousCMEvent) event).getParameter();
		}
		Device device = DeviceDAO.getInstance().getDeviceByIp(ip);
		Exception error = device == null ? new IllegalStateException("no device at " + ip) : device.configure(configuration);
		event.setException(error);
		event.setResult(error == null ? Boolean.TRUE : error);
	}

	@Override
	public ArenaEvent handleSynchronousEvent(ArenaEvent event) {
		if (event instanceof GetDeviceInfoByIPEvent) {
			event.setResult(DeviceDAO.getInstance().getDeviceByIp(((GetDeviceInfoByIPEvent) event).getIpAddress()));
		} else {
			GetConfiguredDetailsEvent request = (GetConfiguredDetailsEvent) event;
			Device device = DeviceDAO.getInstance().getDeviceByIp(request.getIpAddress());
			request.setConfigDetails(device.getDetails(request.getKeys().keySet().iterator().next()));
		}
		return event;
	}

	@Override
	public void handleAsynchronousEvent(ArenaEvent event) {
	}
}
