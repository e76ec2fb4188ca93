/*
 * Applies one PoE setting to the same set of ports on every listed device. The fragment's first
 * value is read once before the loop, and its comma-separated port string becomes one row map per
 * port. Each IP then gets one apply-configuration event, and the result map records the event's
 * exception (null on success) or the exception caught.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.impl.PoeImpl;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class POEConfServer extends AbsBasicFrgSrv {
	private Object lock = new Object();

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Object> commitFragment(String sysOid, List<String> ips, Fragment fragment, IArenaProgressMonitor monitor) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		if (ips == null || ips.isEmpty()) {
			return resultMap;
		}
		
		synchronized (lock) {
			// Read once outside the loop, so every device gets identical rows.
			PoeImpl poe = fragment.getValues().iterator().next().getAdapter(PoeImpl.class);
			// Split on "," without trimming: "1, 2" gives "1" and " 2". An empty string gives one
			// row with an empty key.
			String[] interfaces = poe.getPorts().split(",");
			
			for (String ip : ips) {
				try {
					if (monitor != null) {
						if (monitor.isCancelled()) {
							break;
						}
						monitor.working(ip);
					} else {
						monitor = new FragmentServerProgressMonitor(new FragmentHandler());
					}					
					
					List<Map<Integer, Object>> poeList = new ArrayList<Map<Integer, Object>>();
					for(String key: interfaces) {
						Map<Integer, Object> values = new HashMap<>();						
						
						values.put(1, 1);						
						values.put(2, key);						
						// 3 carries 1 when PoE is enabled and 2 otherwise. 2 carries the port text
						// as given.
						values.put(3, poe.isEnabled() ? 1:2);
						
						poeList.add(values);
					}				

					Map<Integer, Object> actionMap = new HashMap<Integer, Object>(1);
					// All port rows go under the single key 1539 in one event.
					actionMap.put(1539, poeList);
					
					ArenaSynchronousEvent event = new ApplyDeviceConfigurationEvent(ip, actionMap);
					EventManager.getInstance().sendServerEvent(event);

					Object val = event.getException();
					String message = "Fragment '" + fragment.getName()
							+ "' on device '" + ip
							+ "' has been successfully deployed";
					int severity = Event.SEVERITY_INFORMATION;

					if (val != null) {
						message = ((Exception) val).getMessage();
						severity = Event.SEVERITY_ERROR;
					}

					// Each device counts as one unit of work, reported with the error message and
					// severity on failure.
					monitor.worked(1, message, ip, severity);
					resultMap.put(ip, val);						
				} catch(Exception e) {
					LOG.log.error("could not commit fragment ", e);
					resultMap.put(ip, e);					
				}
				
			}
			if (monitor != null) {
				monitor.done();
			}
		}

		return resultMap;
	}
}
