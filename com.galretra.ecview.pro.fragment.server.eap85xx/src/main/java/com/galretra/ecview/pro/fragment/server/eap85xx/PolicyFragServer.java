/*
 * Deploys a policy, a fragment made of sub-fragments, by committing each sub-fragment through the
 * fragment server found for its template and system OID. Work runs device by device: for each
 * address, every sub-fragment is committed in order on that address alone. The outcomes are merged
 * into one result map and reported to the progress monitor. The event hooks do nothing, since the
 * policy sends no event of its own.
 */
package com.galretra.ecview.pro.fragment.server.eap85xx;

import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.db.model.Event;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.IFragmentPolicy;
import com.galretra.ecview.pro.fragment.server.AbstractFragServer;
import com.galretra.ecview.pro.fragment.server.FragmentServerHandler;
import com.galretra.ecview.pro.fragment.server.IFragmentServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.common.util.EList;

public class PolicyFragServer extends AbstractFragServer {
	private Log log = LogFactory.getLog(PolicyFragServer.class);
	
	@Override
	public void preSendEvent(final ArenaSynchronousEvent event, final String ipAddress) {
	}

	@Override
	public ArenaSynchronousEvent prepareEventToDeploy(final String sysOid, final Fragment fragment) {
		return null;
	}

	@Override
	public Map<String, Object> commitFragment(final String sysOid, final List<String> ips, final Fragment fragment,
			final IArenaProgressMonitor progressMonitor) {

		// The fragment must be an IFragmentPolicy; any other type fails with ClassCastException
		// before any device is touched.
		IFragmentPolicy policy = (IFragmentPolicy) fragment;
		EList fragments = policy.getFragments();
		Map<String, Object> lastResult = new HashMap<String, Object>();
	
		// Cancellation is checked before each address and again before each sub-fragment. The
		// inner break only leaves the sub-fragment loop, and the outer loop then stops at its next
		// check.
		for (String ip : ips) {
			if (progressMonitor != null ) {
				if(progressMonitor.isCancelled()) {
					break;
				} else {
					progressMonitor.working(ip);
				}
			}

			for (Iterator iterator = fragments.iterator(); iterator.hasNext();) {
				Fragment subFragment = (Fragment) iterator.next();
				try {
					if (progressMonitor != null && progressMonitor.isCancelled()) {
						break;
					}
					
					// Sub-servers are called with a single address and a null monitor, so progress
					// for the policy is reported only by this class.
					Map<String, Object> subResult = null;
					// A missing server is logged and skipped, leaving no result and no
					// notification for that sub-fragment.
					IFragmentServer fragmentServer = FragmentServerHandler.getInstance().getFragmentServer(subFragment.getTemplate().getRef(), sysOid);
					if (fragmentServer == null) {
						log.fatal(new StringBuilder("Unable to execute policy :").append(
								policy.getName()).append(" for fragment").append(
								subFragment.getName()).append(
								" because coudn't find the fragment server with template :").append(
								subFragment.getTemplate().getRef()).append(" & key :").append(sysOid).toString());
					} else
						subResult = fragmentServer.commitFragment(sysOid, Collections.singletonList(ip), subFragment, null);
					
					if (subResult != null) {
						// Entries are keyed by address, so a later sub-fragment's result replaces
						// an earlier one for the same device; the returned map holds each device's
						// last outcome.
						lastResult.putAll(subResult);
						sendEventsNotifications(subResult, fragment, subFragment, progressMonitor);
					}
				} catch (Exception e) {
					log.error(new StringBuilder("could not commit fragment ").append(
							subFragment.getName()).append(" from policy: ").append(fragment.getName()).toString(), e);
					// A failure is stored as the exception itself under the device address and
					// reported at once. The remaining sub-fragments for that device still run.
					lastResult.put(ip, e);
					sendEventsNotifications(Collections.<String, Object>singletonMap(ip, e), fragment, subFragment, progressMonitor);
				}
			}
		}

		// done() is called even after cancellation.
		if (progressMonitor != null)
			progressMonitor.done();
		
		return lastResult;
	}
	
	/**
	 * Sends one worked(1, ...) per result entry. An Exception value reports its message with error
	 * severity; any other value, null included, reports success with information severity. Nothing
	 * is sent without a monitor.
	 */
	private void sendEventsNotifications(final Map<String, Object> subResult, final Fragment policy, final Fragment subFragment, final IArenaProgressMonitor progressMonitor) {
		if (progressMonitor != null) {
			Set<Map.Entry<String, Object>> entrySet = subResult.entrySet();
			for (Map.Entry<String, Object> entry : entrySet) {
				Object val = entry.getValue();
				final String ip = entry.getKey();
				boolean err = val instanceof Exception;
				
				String message = new StringBuilder("Fragment '").append(subFragment.getName()).append(
						"' from policy '").append(policy.getName()).append(
						"' on device '").append(ip).append("' has been successfully deployed").toString();
				int severity = Event.SEVERITY_INFORMATION;
				if (err) {
					message = ((Exception) val).getMessage();
					severity = Event.SEVERITY_ERROR;
				}
				progressMonitor.worked(1, message, ip, severity);
			}
		}
	}	
}
