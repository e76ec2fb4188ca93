/*
 * Applies an IGMP immediate-leave setting for one VLAN to each listed device under an instance
 * lock. For each address, the fragment's first value model is adapted to IGMPImmediateLeaveConf.
 * Its flag and VLAN id are put under action key 906 and sent through the EventManager in an
 * ApplyDeviceConfigurationEvent. The returned map holds null or the exception for each address,
 * and the progress monitor gets worked() for every address that completes and done() at the end.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPImmediateLeaveConf;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.IGMPImmediateLeaveConfImpl;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;
import com.galretra.ecview.pro.fragment.server.profile.log.LOG;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IGMPImmediateLeaveConfServer extends AbsBasicFrgSrv {

	/**
	 * Keeps concurrent commits on this instance from running at the same time.
	 */
	private Object lock = new Object();
	
	@Override
	public Map<String, Object> commitFragment(String sysoid, List<String> ips, Fragment fragment, IArenaProgressMonitor monitor) {
		Map<String, Object> result = new HashMap<String, Object>();
		if (ips == null || ips.isEmpty()) {
			return result;
		}
		synchronized (lock) {
			Exception exception = null;
			for (String ip : ips) {
				try {
					if (monitor != null) {
						// A cancel stops the loop before this address, leaving it and all later
						// addresses out of the result. done() is still called after the loop.
						if (monitor.isCancelled()) {
							break;
						}
						monitor.working(ip);
					} else {
						monitor = new FragmentServerProgressMonitor(new FragmentHandler());
					}

					ValueModel vm = fragment.getValues().iterator().next();
					IGMPImmediateLeaveConf immediateLeaveConf = vm.getAdapter(IGMPImmediateLeaveConfImpl.class);

					Map<Integer, Object> actionMap = new HashMap<Integer, Object>();
					Map<Integer, Object> values = new HashMap<Integer, Object>();

					// immediate leave status ("1" enabled, "2" disabled) for the VLAN
					values.put(908, immediateLeaveConf.isImmediateLeaveEnabled() ? "1" : "2");
					// The VLAN id selects which VLAN the flag applies to. Because only the first
					// value model is read, one commit sets a single VLAN.
					values.put(1001, immediateLeaveConf.getVlanId());
					
					actionMap.put(906, values);
					ArenaSynchronousEvent deployEvent = new ApplyDeviceConfigurationEvent(ip, actionMap);
					EventManager.getInstance().sendServerEvent(deployEvent);

					exception = (Exception) deployEvent.getException();

					String description = "Fragment '" + fragment.getName() + "' on device '" + ip + "' has been successfully deployed";
					int level = Event.SEVERITY_INFORMATION;
					if (exception != null) {
						level = Event.SEVERITY_ERROR;
						description = exception.getMessage();
					}
					monitor.worked(1, description, ip, level);

					result.put(ip, exception);
				} catch (Exception e) {
					// The exception is logged and stored for this address, and no worked() call is
					// made for it.
					LOG.log.error("could not commit fragment ", e);
					result.put(ip, e);
				}
			}
			if (monitor != null) {
				monitor.done();
			}

			return result;
		}
	}

}
