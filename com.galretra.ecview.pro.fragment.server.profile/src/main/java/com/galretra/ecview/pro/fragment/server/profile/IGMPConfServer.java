/*
 * Deploys a fragment's IGMP snooping global settings to each listed device under an instance lock.
 * The fragment's first value model is adapted to IGMPConf. Its status flags, forward priority,
 * report interval, version, expire time and querier flag are gathered under action key 896 and
 * sent in one ApplyDeviceConfigurationEvent per address. Each address's outcome, either null or an
 * exception, goes into the returned map and to the progress monitor, which is finished with done()
 * when the loop ends or a cancel stops it.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPConf;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.IGMPConfImpl;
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

public class IGMPConfServer extends AbsBasicFrgSrv {

	/**
	 * Serialises commitFragment calls on this instance.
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
						if (monitor.isCancelled()) {
							break;
						}
						monitor.working(ip);
					} else {
						monitor = new FragmentServerProgressMonitor(new FragmentHandler());
					}

					// Only the first value model is read. If this lookup or the adapter throws,
					// the catch below logs the exception, stores it for this address and continues
					// with the next address.
					ValueModel vm = fragment.getValues().iterator().next();
					IGMPConf igmpConf = vm.getAdapter(IGMPConfImpl.class);
					
					Map<Integer, Object> actionMap = new HashMap<Integer, Object>();
					Map<Integer, Object> values = new HashMap<Integer, Object>();

					// IGMP snooping global settings; status flags are "1" enabled, "2" disabled
					values.put(898, igmpConf.isIgmpEnabled() ? "1" : "2");
					values.put(1452, igmpConf.isProxyReportEnabled() ? "1" : "2");
					values.put(1453, igmpConf.isTcnFloodEnabled() ? "1" : "2");
					values.put(1454, igmpConf.isTcnQuerySolicitEnabled() ? "1" : "2");
					values.put(1455, igmpConf.isRouterAlertEnabled() ? "1" : "2");
					values.put(1459, igmpConf.isUnregDataFloodingEnabled() ? "1" : "2");
					// When forward priority is off, the number 65535 is sent in place of the
					// configured priority. When it is on, getFowardPriority() is sent as is.
					values.put(1456, igmpConf.isFowardPriorityEnabled() ? igmpConf.getFowardPriority() : 65535);
					values.put(1457, igmpConf.isVersionExclusiveEnabled() ? "1" : "2");
					values.put(1458, igmpConf.getReportInterval());
					values.put(904, igmpConf.getVersion());
					values.put(903, igmpConf.getExpireTime());
					values.put(899, igmpConf.isQuerierEnabled() ? "1" : "2");
					
					actionMap.put(896, values);
					ArenaSynchronousEvent deployEvent = new ApplyDeviceConfigurationEvent(ip, actionMap);
					EventManager.getInstance().sendServerEvent(deployEvent);
					// This is reassigned on every pass, so a failure on one address does not carry
					// over to the next.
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
					LOG.log.error("could not commit fragment ", e);
					result.put(ip, e);
				}
			}
			// After a cancel break this still runs, so the monitor is closed on every path that
			// reaches the loop.
			if (monitor != null) {
				monitor.done();
			}

			return result;
		}
	}

}
