/*
 * Applies system and remote logging settings from a fragment to each listed device under a
 * per-instance lock and returns a map from IP to the reported exception or null. For each device
 * it first reads the remote log servers currently configured. It then builds one action map
 * holding the local logging settings and a server list that removes every existing server before
 * adding the fragment's servers, and sends it in a single apply event. A failure on one device is
 * logged and stored for that IP, and the loop goes on.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.SystemLogs;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SystemLogsImpl;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.RemoteLogServerInfo;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.common.StringConverter;
import ae.sphere.arena.networkManager.common.configurationManager.DeviceConfigurationConstants;
import ae.sphere.arena.networkManager.common.event.configurationManager.GetConfiguredDetailsEvent;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;
import com.galretra.ecview.pro.fragment.server.profile.log.LOG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemLogsConfServer extends AbsBasicFrgSrv {
	
	/** the lock for commit synchronized */
	private Object lock = new Object();

	@SuppressWarnings("unchecked")
	public Map<String, Object> commitFragment(String sysOid, List<String> ips,
			Fragment fragment,
			IArenaProgressMonitor monitor) {
		Map<String, Object> status = new HashMap<String, Object>();
		if ((ips == null) || (ips.isEmpty())) {
			return status;
		}
		
		synchronized (lock) {
			for (String ip : ips) {
				try {

					/* if progress monitor available... */
					if (monitor != null) {
						/* if the task cancelled then exit */
						if (monitor.isCancelled()) {
							break;
						}
						/* notify monitor that we are starting */
						monitor.working(ip);
					} else {
						// With no monitor given, one is created here and reused for later IPs, so
						// worked() below runs without a null check.
						monitor = new FragmentServerProgressMonitor(
								new FragmentHandler());
					}
					// Only the first fragment value is read, and the same settings go to every
					// device.
					SystemLogs logging = fragment.getValues().iterator().next().getAdapter(SystemLogsImpl.class);
					Map<Integer, Object> actionElement = new HashMap<Integer, Object>();
					
					//System logs
					Map<Integer, Object> systemLog = new HashMap<Integer, Object>();
					// Enabled is sent as "1" and disabled as "2"; the flash and RAM levels are
					// passed through unchanged.
					systemLog.put(2, logging.isSysLogEnabled() ? "1" : "2");
					systemLog.put(3, logging.getFlashLevel());
					systemLog.put(1, logging.getRamLevel());
					actionElement.put(1365, systemLog);

					//Remote Logs
					Map<Integer, Object> remoteLog = new HashMap<Integer, Object>();
					remoteLog.put(3, logging.isRemoteLogEnabled() ? "1" : "2");
					remoteLog.put(1, logging.getLoggingFacility());
					remoteLog.put(2, logging.getLoggingTrap());
					
					//Remote Log Servers
					Map<Integer, Object> keys = new HashMap<Integer, Object>();
					keys.put(1377, null);
					
					GetConfiguredDetailsEvent request = new GetConfiguredDetailsEvent(ip, keys);
					// This read happens inside the loop, so each device's own current servers are
					// the ones removed. If the reply or its details are missing, the cast or
					// getInstances() throws, and the outer catch records the error for this IP.
					GetConfiguredDetailsEvent response = (GetConfiguredDetailsEvent) EventManager.getInstance().sendSynchronousEvent(request);
					RemoteLogServerInfo rls = (RemoteLogServerInfo) response.getConfigDetails().getDetails();
					
					// remove the servers currently configured on the device
					List<Map<Integer, Object>> remoteLogValues = new ArrayList<Map<Integer, Object>>();
					List<RemoteLogServerInfo> remoteLogInfos = rls.getInstances();
					for (RemoteLogServerInfo remoteLogServer: remoteLogInfos) {
						// Each existing server is listed with its address type, address and UDP
						// port, with key 4 set to "2". These removal entries come before the
						// additions in the list.
						Map<Integer, Object> removedServer = new HashMap<Integer, Object>();
						removedServer.put(DeviceConfigurationConstants.TYPE, remoteLogServer.getRemoteLogServerInetAddressType());
						removedServer.put(1303, remoteLogServer.getRemoteLogServerIp());
						removedServer.put(25, remoteLogServer.getRemoteLogServerInetUdpPort());
						removedServer.put(4, "2");
						remoteLogValues.add(removedServer);
					}
					
					// add the servers of the fragment
					String ipAddresses[] = StringConverter.createStringArrayFromString(logging.getIpAddress());
					String port[] = StringConverter.createStringArrayFromString(logging.getPort());
					String type[] = StringConverter.createStringArrayFromString(logging.getIpType());
					
					for (int i = 0; i < ipAddresses.length; i++) {
						// Only entries whose type is "1" or "2" are added, each with key 4 set to
						// "1"; entries of any other type are skipped without an error.
						if ((type[i].equals("1")) || (type[i].equals("2"))) {
							Map<Integer, Object> addedServer = new HashMap<Integer, Object>();
							addedServer.put(DeviceConfigurationConstants.TYPE, type[i]);
							addedServer.put(1303, ipAddresses[i]);
							addedServer.put(25, port[i]);
							addedServer.put(4, "1");
							remoteLogValues.add(addedServer);
						}
					}
					
					// The combined removal and addition list sits under key 1111 inside the remote
					// log entry, so the server changes travel in the same apply event as the
					// system log entry under 1365.
					remoteLog.put(1111, remoteLogValues);
					actionElement.put(1377, remoteLog);

	                Object exceptionObj = null;
	                ArenaSynchronousEvent event = new ApplyDeviceConfigurationEvent(ip,
	                        actionElement);
	                EventManager.getInstance().sendServerEvent(event);
					exceptionObj = event.getException();

			        
			        String message = "Fragment '" + fragment.getName()
					+ "' on device '" + ip
					+ "' has been successfully deployed";
			        int severity = Event.SEVERITY_INFORMATION;
			        if (exceptionObj != null) {
						message = ((Exception) exceptionObj).getMessage();
						severity = Event.SEVERITY_ERROR;
					}	
					// worked() is called once for each device that reaches this point, whether the
					// apply succeeded or not; devices that throw earlier are only logged and
					// recorded in the map.
					monitor.worked(1, message, ip, severity);							
					status.put(ip, exceptionObj);
				} catch (Exception e) {
					LOG.log.error("could not commit fragment ", e);
					status.put(ip, e);

				}
			}
			if (monitor != null) {
				monitor.done();
			}
		}
		return status;	
	}

}
