/*
 * Adapter factory that hands back the object itself when it implements any of the twelve listed
 * configuration model interfaces, whatever adapter type is asked for. Any other object gives null.
 * Its advertised adapter list is empty.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.HttpMgmt;
import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPConf;
import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPFilter;
import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPImmediateLeaveConf;
import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPMulticastGroupTable;
import ae.sphere.arena.cm.enterprise.accton.model.function.Poe;
import ae.sphere.arena.cm.enterprise.accton.model.function.SmtpConf;
import ae.sphere.arena.cm.enterprise.accton.model.function.Sntp;
import ae.sphere.arena.cm.enterprise.accton.model.function.StaticMulticastRouterPortConf;
import ae.sphere.arena.cm.enterprise.accton.model.function.SystemBasic;
import ae.sphere.arena.cm.enterprise.accton.model.function.SystemLogs;
import ae.sphere.arena.cm.enterprise.accton.model.function.SystemResource;

import org.eclipse.core.runtime.IAdapterFactory;

public class ProfileAdpFactory implements IAdapterFactory{
	/** The Constant PROPERTIES. */
    private static Class[] PROPERTIES = new Class[] {
    };

	@SuppressWarnings("unchecked")
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Each check returns the same instance unchanged, so the requested adapterType is never
		// consulted; the order of the checks does not change the result.
		if(adaptableObject instanceof Poe) {
			return adaptableObject;
		}
		if(adaptableObject instanceof Sntp) {
			return adaptableObject;
		}
		if(adaptableObject instanceof SystemBasic) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof SystemResource) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof SystemLogs) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof HttpMgmt) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof SmtpConf) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof IGMPConf) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof IGMPImmediateLeaveConf) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof StaticMulticastRouterPortConf) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof IGMPMulticastGroupTable) {
			return adaptableObject;
		}
		
		if(adaptableObject instanceof IGMPFilter) {
		   return adaptableObject;
		}
		
		// Objects of any other type are not adapted.
		return null;
	}

	/**
	 * Returns the shared empty array, so the factory declares no adapter types.
	 */
	public Class[] getAdapterList() {
		return PROPERTIES;
	}
}
