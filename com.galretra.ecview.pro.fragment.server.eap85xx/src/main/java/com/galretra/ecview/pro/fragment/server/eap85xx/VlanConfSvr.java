/*
 * Turns a VLAN fragment's first value into the property map the default fragment server works
 * with. The value is adapted to VlanInfo and stored at key 0 of an inner map under action key
 * 1440.
 */
package com.galretra.ecview.pro.fragment.server.eap85xx;

import ae.sphere.arena.configurationManager.enterprise.accton.wireless.VlanInfo;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.DefaultFragmentServer;

import java.util.HashMap;
import java.util.Map;

public class VlanConfSvr extends DefaultFragmentServer {

	@SuppressWarnings("unchecked")
	@Override
	protected Map<Integer, Object> getChangedProperties(final Fragment fragment) {
		final Map<Integer, Object> actionMap = new HashMap<Integer, Object>(1);
		final Map<Integer, Object> valueSet = new HashMap<Integer, Object>(1);
		// Only the first value is read; an empty value list makes next() throw
		// NoSuchElementException.
		final VlanInfo vlanConfiguration = fragment
				.getValues().iterator().next().getAdapter(VlanInfo.class);
		valueSet.put(0, vlanConfiguration);
		actionMap.put(1440, valueSet);
		return actionMap;
	}
	
}
