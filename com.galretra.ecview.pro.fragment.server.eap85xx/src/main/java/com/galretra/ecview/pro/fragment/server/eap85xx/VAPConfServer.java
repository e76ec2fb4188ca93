/*
 * Deploys a virtual access point fragment by sending one SetVAPConfigEvent to each device up to
 * three times, with basic, security and then shared-key settings as its parameter. The three
 * settings objects are adapted once from the fragment's first value and reused for every device.
 * Each device's result entry is the outcome of the last part sent. The monitor hears about
 * failures and about the final part.
 */
package com.galretra.ecview.pro.fragment.server.eap85xx;

import ae.sphere.arena.cm.enterprise.accton.model.ap.EAP85XXVAP;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.common.util.SPair;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.basic.VAPBasicInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.security.VAPSecurityInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.sharedkey.SharedKeyInfo;
import ae.sphere.arena.configurationManager.event.SysoidSynchronousCMEvent;
import ae.sphere.arena.configurationManager.event.wireless.vap.SetVAPConfigEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VAPConfServer extends AbsBasicFrgSrv {

	@Override
	public Map<String, Object> commitFragment(final String sysOid, final List<String> ips, final Fragment fragment, final IArenaProgressMonitor progressMonitor) {
		Map<String, Object> result = new HashMap<String, Object>();
		// With no addresses, nothing is adapted, the monitor is not marked done and an empty map
		// is returned.
		if ( ips != null && ! ips.isEmpty() ) {
			final EAP85XXVAP vapcf = (EAP85XXVAP)fragment.getValues().iterator().next();
			final SharedKeyInfo keySettings = vapcf.getAdapter(SharedKeyInfo.class);
			final VAPSecurityInfo secSettings = vapcf.getAdapter(VAPSecurityInfo.class);
			final VAPBasicInfo basicSettings = vapcf.getAdapter(VAPBasicInfo.class);

			for (String ip : ips) {
				try {
					if (progressMonitor != null) {
						if (progressMonitor.isCancelled()) {
							break;
						} else {
							progressMonitor.working(ip);
						}
					}

					SysoidSynchronousCMEvent cmEvent = new SetVAPConfigEvent();
					cmEvent.setSysOID(sysOid);
					cmEvent.setDeviceIPAddress(ip);

					// basic, security and key settings are sent in turn, stopping at the first failure
					SPair<Boolean, Object> val = configurePart(fragment, progressMonitor, basicSettings, ip, cmEvent, false);
					if ( val.first ) {
						val = configurePart(fragment, progressMonitor, secSettings, ip, cmEvent, false);
						if ( val.first)
							val = configurePart(fragment, progressMonitor, keySettings, ip, cmEvent, true);
					}
					// When the sequence stops early, the failing part's result is stored here, a
					// null result included.
					result.put(ip, val.second);
				} catch (Exception e) {
					// Exceptions thrown while sending are stored as the device's result without
					// being reported to the monitor.
					result.put(ip, e);
				}
			}	
			
			if (progressMonitor != null)
				progressMonitor.done();
		}
		
		return result;
	}

	/**
	 * Reuses the caller's event: it replaces the parameter, sends the event through EventManager,
	 * then reads the result from the same event object and pairs the success flag with that
	 * result.
	 */
	private SPair<Boolean, Object> configurePart(final Fragment fragment, final IArenaProgressMonitor progressMonitor, final Object settings, 
															final String ip, final SysoidSynchronousCMEvent cmEvent, final boolean notifyWorker) 
															throws Exception{
		cmEvent.setParameter(settings);
		
		EventManager.getInstance().sendServerEvent(cmEvent);
		Object val = cmEvent.getResult();
		
		return SPair.<Boolean, Object>createPair(notifyMonitor(fragment, progressMonitor, ip, val, notifyWorker), val);
	}
	
	private boolean notifyMonitor(final Fragment fragment, final IArenaProgressMonitor progressMonitor, final String ip, Object val, final boolean notifyWorker) {
		// A null result counts as a failure, just like an Exception.
		boolean err = val == null ? true : val instanceof Exception;
		if (progressMonitor != null) {
			String message = new StringBuilder("Fragment '").append(fragment.getName()).append("' on device '").append(ip).append("' has been successfully deployed").toString();
			int severity = Event.SEVERITY_INFORMATION;
			if (err) {
				message = val == null ? "no result" : ((Exception) val).getMessage();
				severity = Event.SEVERITY_ERROR;
			}
			
			// Successes are reported only when notifyWorker is set, which the caller does for the
			// key part alone. A device whose parts all return a result therefore gets exactly one
			// worked entry, whether it failed or finished.
			if ( err || notifyWorker )
				progressMonitor.worked(1, message, ip, severity);
		}
		return ! err;
	}
}
