/*
 * Builds the property map for a RADIUS fragment, with one inner map per server entry. It then adds
 * default entries with status 0 for each of the primary, secondary and accounting roles that no
 * entry filled.
 */
package com.galretra.ecview.pro.fragment.server.eap85xx;

import ae.sphere.arena.cm.enterprise.accton.model.ap.RadiusServer;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.DefaultFragmentServer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class RadiusServerSvr extends DefaultFragmentServer {

	@SuppressWarnings("unchecked")
	@Override
	protected Map<Integer, Object> getChangedProperties(final Fragment fragment) {
		final Map<Integer, Object> actionMap = new HashMap<Integer, Object>();
		final EList<RadiusServer> values = (EList) fragment.getValues();
		// Outer keys count down from -1254, one per added map. For example, a fragment holding
		// only a primary server gives -1254 for it, then -1255 and -1256 for the default secondary
		// and accounting entries.
		int key = -1254;
		boolean primary = false;
		boolean secondary = false;
		boolean accounting = false;

		for (Iterator iterator = values.iterator(); iterator.hasNext();) {
			RadiusServer server = (RadiusServer) iterator.next();

			Map<Integer, Object> valueSet = createValues(server.getServerType(), server.getAdminStatus(), server.getServerIpAddress(),
					server.getServerPort(), server.getSharedKey(), server.getTimeout() == null ? 0 : server.getTimeout().intValue());
			
			// Type 3 counts as accounting, type 1 as primary and any other type as secondary. Two
			// entries of one role each get their own key, and no default is added for that role.
			if (server.getServerType().intValue() == 3)
				accounting = true;
			else if (server.getServerType().intValue() == 1)
				primary = true;
			else
				secondary = true;
			
			actionMap.put(key--, valueSet);
		}
		// missing servers are sent as disabled defaults
		if (!primary) {	//PRIMARY
			Map<Integer, Object> valueSet = createValues(1, 0, "0.0.0.0", 1024, "111", 100);
			actionMap.put(key--, valueSet);
		}
		if (!secondary) { //SECONDARY
			Map<Integer, Object> valueSet = createValues(2, 0, "0.0.0.0", 1024, "111", 100);
			actionMap.put(key--, valueSet);
		}
		if (!accounting) { //ACCOUNTING
			Map<Integer, Object> valueSet = createValues(3, 0, "0.0.0.0", 1024, "111", 100);
			actionMap.put(key--, valueSet);
		}
		
		return actionMap;
	}
	
	/**
	 * The timeout is stored only for type 3; for other types the argument is ignored.
	 */
	private Map<Integer, Object> createValues(final int serverType, final int enabled, final String ipAddress, final int port, 
														final String key, final int timeout) {
		final Map<Integer, Object> valueSet = new HashMap<Integer, Object>(6);
		
		valueSet.put(1111, serverType);
		valueSet.put(1257, enabled);
		valueSet.put(1258, ipAddress);
		valueSet.put(1259, port);
		valueSet.put(1260, key);

		if (serverType == 3) 
			valueSet.put(1261, timeout);
		
		return valueSet;
	}
}
