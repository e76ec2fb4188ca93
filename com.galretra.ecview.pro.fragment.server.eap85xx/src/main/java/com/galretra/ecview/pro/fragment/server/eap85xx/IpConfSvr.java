/*
 * Builds one DHCPv4 configuration event for a deployment and, before each send, points it at the
 * next device with that device's own IP address. prepareEventToDeploy must run first: it adapts
 * the fragment's first value to IpInfo, stores it with the model's IP step, and resets the device
 * counter that preSendEvent advances.
 */
package com.galretra.ecview.pro.fragment.server.eap85xx;

import ae.sphere.arena.cm.enterprise.accton.model.ap.EAP85XXIpConf;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.util.IPUtil;
import ae.sphere.arena.configurationManager.enterprise.accton.dhcp.DHCPOperation;
import ae.sphere.arena.configurationManager.enterprise.accton.dhcp.IDHCPv4Conf;
import ae.sphere.arena.configurationManager.enterprise.accton.dhcp.model.eap8518a.IpInfo;
import ae.sphere.arena.configurationManager.event.dhcp.SetDHCPConfigEvent;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.AbstractFragServer;

public class IpConfSvr extends AbstractFragServer {
	
	private IDHCPv4Conf cf;
	private int step;
	
	/**
	 * The IpInfo is changed in place. For each device after the first, its address is replaced by
	 * IPUtil.getNextIp applied to the address set for the previous device, so the address moves on
	 * one step per device from the start address.
	 */
	private IDHCPv4Conf getDhcpv4Conf(final IDHCPv4Conf cf, final int index, final int step) {
		final IpInfo ipInfo = (IpInfo)cf;
		final String ip = ipInfo.getIpAddress();
		final String netmask = ipInfo.getSubNetMask();
		if (index > 0)
			ipInfo.setIpAddress(IPUtil.getNextIp(ip, netmask, step, false, false));
		return ipInfo;
	}

	@Override
	public void preSendEvent(final ArenaSynchronousEvent event, final String ipAddress) {
		((SetDHCPConfigEvent)event).setDeviceIPAddress(ipAddress);
		((SetDHCPConfigEvent)event).setDhcpv4(getDhcpv4Conf(cf, deviceIndex++, step));
	}

	/**
	 * Counts preSendEvent calls since the last prepareEventToDeploy; index 0 keeps the start
	 * address.
	 */
	private int deviceIndex = 0;

	public ArenaSynchronousEvent prepareEventToDeploy(final String sysOid, final Fragment fragment) {
		final EAP85XXIpConf ipcf = (EAP85XXIpConf)fragment.getValues().iterator().next();
		cf = ipcf.getAdapter(IpInfo.class);
		step = ipcf.getIpStep();
		deviceIndex=0;
		final SetDHCPConfigEvent ev = new SetDHCPConfigEvent();
		ev.setSysOID(sysOid);
		ev.setOperation(DHCPOperation.DHCPv4);
		
		return ev;
	}
}
