/*
 * Turns a radio fragment's first value into the property map the default fragment server works
 * with. The value is adapted to RadioInfo and placed at key 0 of an inner map stored under action
 * key 1445.
 */
package com.galretra.ecview.pro.fragment.server.eap85xx;

import ae.sphere.arena.configurationManager.enterprise.accton.radio.RadioInfo;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.DefaultFragmentServer;

import java.util.HashMap;
import java.util.Map;

public class RadioConfServer extends DefaultFragmentServer {

	@SuppressWarnings("unchecked")
	@Override
	protected Map<Integer, Object> getChangedProperties(final Fragment fragment) {
		final Map<Integer, Object> actionMap = new HashMap<Integer, Object>();
		final Map<Integer, Object> valueSet = new HashMap<Integer, Object>(6);
		final RadioInfo eap8518Radio = fragment
				.getValues().iterator().next().getAdapter(RadioInfo.class);
		valueSet.put(0, eap8518Radio);
		actionMap.put(1445, valueSet);
		
		return actionMap;
	}
}
