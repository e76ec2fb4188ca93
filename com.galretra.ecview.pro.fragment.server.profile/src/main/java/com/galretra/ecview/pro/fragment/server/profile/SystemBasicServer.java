/*
 * Writes the system name, location and contact from a fragment to each listed device, one apply
 * event per device, under a per-instance lock. It returns a map from IP to the reported exception
 * or null. A failure on one device is logged and stored in the map. Progress goes to the caller's
 * monitor, or to a FragmentServerProgressMonitor created when none is given.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.SystemBasic;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SystemBasicImpl;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;
import com.galretra.ecview.pro.fragment.server.profile.log.LOG;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemBasicServer extends AbsBasicFrgSrv {
	
	/** the lock for commit synchronized */
	private Object lock = new Object();

	@SuppressWarnings("unchecked")
	public Map<String, Object> commitFragment(String sysOid, List<String> ips,
			Fragment fragment, IArenaProgressMonitor monitor) {
		Map<String, Object> status = new HashMap<String, Object>();
		// A null or empty IP list returns an empty map without taking the lock or touching the
		// monitor.
		if ((ips == null) || (ips.isEmpty())) {
			return status;
		}

		// The lock is an instance field, so it only serializes commits made through the same
		// SystemBasicServer object.
		synchronized (lock) {
			/* for each device in the list of IPs */
			for (String ip : ips) {
				try {

					/* if progress monitor available */
					if (monitor != null) {
						/* if the task cancelled then exit */
						if (monitor.isCancelled()) {
							break;
						}
						/* notify monitor that we are starting */
						monitor.working(ip);
					} else {
						// With no monitor given, one is created on the first IP and reused for the
						// later IPs, so worked() below runs without a null check.
						monitor = new FragmentServerProgressMonitor(
								new FragmentHandler());
					}

					// Only the first fragment value is used for every device. An empty value
					// collection throws here and is recorded as this IP's status.
					SystemBasic systemBasic = fragment
							.getValues().iterator().next()
							.getAdapter(SystemBasicImpl.class);

					Object exceptionObj = null;
					Map<Integer, Object> info = null;

					Map<Integer, Object> infoValues = new HashMap<Integer, Object>();
					// Keys 1, 2 and 3 carry the name, location and contact inside the single entry
					// under key 1.
					infoValues.put(1, systemBasic.getSystemName());
					infoValues.put(2, systemBasic.getLocation());
					infoValues.put(3, systemBasic.getContact());

					info = new HashMap<Integer, Object>(1);
					info.put(1,
							infoValues);

					ArenaSynchronousEvent event = new ApplyDeviceConfigurationEvent(
							ip, info);
					EventManager.getInstance().sendServerEvent(event);
					exceptionObj = event.getException();

					String message = "Fragment '" + fragment.getName()
							+ "' on device '" + ip
							+ "' has been successfully deployed";
					int severity = Event.SEVERITY_INFORMATION;
					if (exceptionObj != null) {
						// A reported exception replaces the success text with its own message and
						// raises the severity to error.
						message = ((Exception) exceptionObj).getMessage();
						severity = Event.SEVERITY_ERROR;
					}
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

			return status;
		}

	}

}
