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
		if(adaptableObject instanceof Poe) {
			Poe poe = (Poe) adaptableObject;
			return poe;
		}
		if(adaptableObject instanceof Sntp) {
			Sntp sntp = (Sntp) adaptableObject;
			return sntp;
		}
		if(adaptableObject instanceof SystemBasic) {
			SystemBasic systemBasic = (SystemBasic) adaptableObject;
			return systemBasic;
		}
		
		if(adaptableObject instanceof SystemResource) {
			SystemResource resorces = (SystemResource) adaptableObject;
			return resorces;
		}
		
		if(adaptableObject instanceof SystemLogs) {
			SystemLogs logs = (SystemLogs) adaptableObject;
			return logs;
		}
		
		if(adaptableObject instanceof HttpMgmt) {
			HttpMgmt httpMgmt = (HttpMgmt) adaptableObject;
			return httpMgmt;
		}
		
		if(adaptableObject instanceof SmtpConf) {
			SmtpConf smtpConf = (SmtpConf) adaptableObject;
			return smtpConf;
		}
		
		if(adaptableObject instanceof IGMPConf) {
			IGMPConf igmpConf = (IGMPConf) adaptableObject;
			return igmpConf;
		}
		
		if(adaptableObject instanceof IGMPImmediateLeaveConf) {
			IGMPImmediateLeaveConf igmpImmediateLeaveConf = (IGMPImmediateLeaveConf) adaptableObject;
			return igmpImmediateLeaveConf;
		}
		
		if(adaptableObject instanceof StaticMulticastRouterPortConf) {
			StaticMulticastRouterPortConf staticMulticastRouterPortConf = (StaticMulticastRouterPortConf) adaptableObject;
			return staticMulticastRouterPortConf;
		}
		
		if(adaptableObject instanceof IGMPMulticastGroupTable) {
			IGMPMulticastGroupTable igmpMulticastGroupTable = (IGMPMulticastGroupTable) adaptableObject;
			return igmpMulticastGroupTable;
		}
		
		if(adaptableObject instanceof IGMPFilter) {
		   IGMPFilter StaticmulticastIGMPFilter = (IGMPFilter) adaptableObject;
		   return StaticmulticastIGMPFilter;
		}
		
		return null;
	}

	public Class[] getAdapterList() {
		return PROPERTIES;
	}
}
