/*
 * Deploys a fragment by building one ApplyDeviceConfigurationEvent from the changed properties the
 * subclass supplies. That same event is readdressed to each device just before it is sent.
 */
package com.galretra.ecview.pro.fragment.server;

import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;

import com.galretra.ecview.pro.fragment.Fragment;

import java.util.Map;

public abstract class DefaultFragmentServer extends AbstractFragServer {
	
	protected abstract Map<Integer, Object> getChangedProperties(Fragment fragment);

	@Override
	public ArenaSynchronousEvent prepareEventToDeploy(String sysOid, Fragment fragment) {
		Map<Integer, Object> props = getChangedProperties(fragment);
		return new ApplyDeviceConfigurationEvent(props);
	}

	/**
	 * The cast fails for any event that prepareEventToDeploy here did not build.
	 */
	@Override
	public void preSendEvent(ArenaSynchronousEvent event, String ipAddress) {
		((ApplyDeviceConfigurationEvent) event).setIpAddress(ipAddress);
	}

}
