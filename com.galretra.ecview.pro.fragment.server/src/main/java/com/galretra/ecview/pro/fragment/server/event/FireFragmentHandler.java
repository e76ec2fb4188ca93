/*
 * Carries out a FireFragmentEvent. Devices are grouped by sysoid, and each group gets the fragment
 * server registered for the event's template and that sysoid. Every server's per-IP results are
 * merged into one map, which becomes the event's result. The synchronous, server and asynchronous
 * entry points all run this same handler. The asynchronous one stores a thrown exception on the
 * event instead of propagating it.
 */
package com.galretra.ecview.pro.fragment.server.event;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.manager.IServerEventManager;
import ae.sphere.arena.common.manager.ServerManager;
import ae.sphere.arena.configurationManager.event.fragment.FireFragmentEvent;
import ae.sphere.arena.networkManager.db.dao.DeviceDAO;

import com.galretra.ecview.pro.fragment.server.FragmentServerHandler;
import com.galretra.ecview.pro.fragment.server.IFragmentServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FireFragmentHandler extends ServerManager implements IServerEventManager {

	private final static Log log = LogFactory.getLog(FireFragmentHandler.class);
	
	@Override
	public ArenaEvent handleSynchronousEvent(ArenaEvent event) throws Exception {
		FireFragmentEvent ev = (FireFragmentEvent) event;
		handleFireFragmentEvent(ev);
		
		return event;
	}

	private void handleFireFragmentEvent(FireFragmentEvent ev) throws Exception {
		 Map<String, List<String>> devices = ev.getDevices();
		 
		// Without an explicit device map, the grouping comes from DeviceDAO, built from the
		// fragment's predefined IPs.
		if (devices == null) {
			devices = DeviceDAO.getInstance().getSysoidOfIPs(
					ev.getFragment().getPredefinedIps());
		}
		Map<String, Object> result = new HashMap<String, Object>();
		 Set<Map.Entry<String, List<String>>> entries =  devices.entrySet();
		 for(Map.Entry<String, List<String>> entry: entries){
			IFragmentServer serv =  FragmentServerHandler.getInstance().getFragmentServer(ev.getTemplateId(), entry.getKey());
			if(serv == null) {
				log.fatal("Unable to server the fragment/policy :"+ev.getFragment().getName()+" because coudn't find the fragment server with template :"+ev.getTemplateId()+" & key :"+entry.getKey());
				// The group is marked false under its sysoid key, so the result map can mix sysoid
				// keys with the IP keys that successful commits add.
				result.put(entry.getKey(), false);
				continue;
			}
			Map<String, Object> commitRes =  serv.commitFragment(entry.getKey(), entry.getValue(), ev.getFragment(), ev.getProgressMonitor());
			result.putAll(commitRes);
		 }
		 ev.setResult(result);
	}
	
	@Override
	public void handleAsynchronousEvent(ArenaEvent event) {
		String id = event.getId();
		if (FireFragmentEvent.class.getName().equals(id)) {
			try {
				handleFireFragmentEvent((FireFragmentEvent) event);
			} catch (Exception e) {
				event.setException(e);
			}
		}

	}

	@Override
	public void handleServerEvent(ArenaEvent event) throws Exception {
		handleSynchronousEvent(event);
	}

}
