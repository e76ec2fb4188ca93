/*
 * Pushes one SNTP setting from a fragment to each listed device in turn and returns a map from IP
 * to the exception that device reported, or null where none was reported. For each IP, the first
 * fragment value is adapted to an Sntp. Its enable flag and polling interval go out in one apply
 * event, and its up to three server addresses go out in a second apply event as a per-slot list.
 * Progress, cancellation and per-device messages use the monitor only when one is given.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.Sntp;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SntpImpl;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.common.util.StringUtil;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.common.event.discovery.GetDeviceInfoByIPEvent;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;
import com.galretra.ecview.pro.fragment.server.profile.log.LOG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SntpConfServer extends AbsBasicFrgSrv {

	@SuppressWarnings("unchecked")
	public Map<String, Object> commitFragment(String sysOid, List<String> ips,
			Fragment fragment,
			IArenaProgressMonitor monitor) {
		Map<String, Object> status = new HashMap<String, Object>();
		// A null or empty IP list returns an empty map before the monitor is touched, so done() is
		// not called in that case.
		if ((ips == null) || (ips.isEmpty())) {
			return status;
		}
		// 從server指定拓樸圖中的Snmp Deivce
		for (String ip : ips) {
			try {
				if (monitor != null) {
					// Cancellation is checked before each device. Breaking leaves the remaining
					// IPs out of the returned map, and done() still runs after the loop.
					if (monitor.isCancelled()) {
						break;
					}

					monitor.working(ip);
				}

				GetDeviceInfoByIPEvent deviceEventGet = new GetDeviceInfoByIPEvent(
						ip);
				deviceEventGet = (GetDeviceInfoByIPEvent) EventManager.getInstance()
						.sendSynchronousEvent(deviceEventGet);
				// Only the first value of the fragment is read, and the same settings go to every
				// device. An empty value collection makes next() throw, and the catch below
				// records that as this IP's status.
				Sntp sntp = fragment.getValues().iterator().next()
						.getAdapter(SntpImpl.class);

				Object exceptionObj = null;
				Map<Integer, Object> info = null;
				Map<Integer, Object> basicValues = new HashMap<Integer, Object>();

				boolean isEnable = sntp.isEnabled();
				// true is sent as "1" and false as "2".
				String isEnableValue = isEnable ? "1" : "2";
				int sntpPollingInterval = sntp.getPollingInterval();

				basicValues.put(781, isEnableValue);
				basicValues.put(782, sntpPollingInterval);

				ArrayList<String> arrayListServerAddress = new ArrayList<String>();
				String address = sntp.getServerAddress1().trim();
				// Blank addresses are skipped, so the kept addresses are packed to the front of
				// the list, each passed through ipEncode with ISO-8859-1 first.
				if ((address != null) && (!StringUtil.isEmpty(address))) {
					address = StringUtil.ipEncode(address, "ISO-8859-1");
					arrayListServerAddress.add(address);
				}
				address = sntp.getServerAddress2().trim();
				if ((address != null) && (!StringUtil.isEmpty(address))) {
					address = StringUtil.ipEncode(address, "ISO-8859-1");
					arrayListServerAddress.add(address);
				}
				address = sntp.getServerAddress3().trim();
				if ((address != null) && (!StringUtil.isEmpty(address))) {
					address = StringUtil.ipEncode(address, "ISO-8859-1");
					arrayListServerAddress.add(address);
				}
				String serverAddress[] = new String[arrayListServerAddress
						.size()];
				serverAddress = arrayListServerAddress.toArray(serverAddress);

				List<Map<Integer, Object>> infoValuesList = new ArrayList<Map<Integer, Object>>();

				// Slot numbers follow the position in the packed list, not which getter supplied
				// the address. With address 1 blank and addresses 2 and 3 set, they go to slots 1
				// and 2, each with key 2 set to "1" and key 3 holding the encoded address.
				for (int counter = 0; counter < serverAddress.length; counter++) {
					Map<Integer, Object> infoValues = new HashMap<Integer, Object>();
					if (!StringUtil.isEmpty(serverAddress[counter])) {
						infoValues.put(1, counter + 1);
						infoValues.put(2, "1");
						infoValues.put(3, serverAddress[counter]);
						infoValuesList.add(infoValues);
					}
				}

				// clear the server slots that are not in use
				for (int counter = 3; counter > serverAddress.length; counter--) {
					Map<Integer, Object> infoValues = new HashMap<Integer, Object>();
					// This loop counts down from 3 to one past the number of kept addresses. With
					// two addresses only slot 3 gets an entry; with none, slots 3, 2 and 1 do.
					// Each entry carries key 4 set to "2".
					infoValues.put(1, counter);
					infoValues.put(4, "2");
					infoValuesList.add(infoValues);
				}

				info = new HashMap<Integer, Object>();
				// The first apply carries only the basic values, under key 778; the slot list is
				// sent separately afterwards under key 1579.
				info.put(778, basicValues);
				ArenaSynchronousEvent event = new ApplyDeviceConfigurationEvent(
						ip,
						info);
				EventManager.getInstance().sendServerEvent(event);
				exceptionObj = event.getException();

				if (monitor != null) {
					String message = "Fragment '" + fragment.getName()
							+ "' on device '" + ip
							+ "' has been successfully deployed";
					int severity = Event.SEVERITY_INFORMATION;
					if (exceptionObj != null) {
						message = ((Exception) exceptionObj)
								.getMessage();
						severity = Event.SEVERITY_ERROR;
					}
					monitor.worked(1, message, ip, severity);
				}

				// This entry is overwritten after the second apply, so the final value for this IP
				// is the second apply's exception or null, or the caught exception if anything in
				// between throws.
				status.put(ip, exceptionObj);

				info = new HashMap<Integer, Object>();

				info.put(1579, infoValuesList);

				event = new ApplyDeviceConfigurationEvent(ip, info);
				EventManager.getInstance().sendServerEvent(event);
				exceptionObj = event.getException();

				if (monitor != null) {
					String message = "Fragment '" + fragment.getName()
							+ "' on device '" + ip
							+ "' has been successfully deployed";
					int severity = Event.SEVERITY_INFORMATION;
					if (exceptionObj != null) {
						message = ((Exception) exceptionObj)
								.getMessage();
						severity = Event.SEVERITY_ERROR;
					}
					monitor.worked(1, message, ip, severity);
				}

				status.put(ip, exceptionObj);

			} catch (Exception e) {
				// A failure on one device is logged and stored as that IP's status, and the loop
				// continues with the next IP.
				LOG.log.error("could not commit fragment ", e);
				status.put(ip, e);

			}
		}
		if (monitor != null) {
			monitor.done();
		}

		return status;
	}
}
