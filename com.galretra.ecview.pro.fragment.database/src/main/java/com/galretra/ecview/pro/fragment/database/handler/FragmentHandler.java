/*
 * Handles server events: only an event whose id matches the fragment-database reconnect id
 * restarts the store through a new FragmentStartup, and all other events are ignored.
 */
package com.galretra.ecview.pro.fragment.database.handler;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.manager.IServerEventManager;

import com.galretra.ecview.pro.fragment.database.dao.FragmentStartup;

public class FragmentHandler implements IServerEventManager{

	public void handleServerEvent(ArenaEvent e) throws Exception {

		if ("ae.sphere.arena.common.event.connection.ReconnectFragmentDBEvent".equals(e
				.getId())) {
				
			FragmentStartup fragStartUp = new FragmentStartup();
			fragStartUp.restart();
		}
	}

}
