/*
 * Deploys a fragment's SMTP settings to each listed device in one apply-configuration event per
 * IP. For each device it issues two synchronous queries, for key 1367 (servers) and key 1368
 * (destination mails). Every configured item is re-emitted with status "2", followed by the
 * fragment's new items with status "1". The server list is nested under 1111 inside the 1367 map,
 * beside the admin, sender-address and severity values; the destination list goes directly under
 * 1368.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.SmtpConf;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.SmtpConfImpl;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.common.util.AcctonUtil;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.SmtpDestinationMailInfo;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.SmtpServerInfo;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.common.StringConverter;
import ae.sphere.arena.networkManager.common.event.configurationManager.GetConfiguredDetailsEvent;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;
import com.galretra.ecview.pro.fragment.server.profile.log.LOG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmtpConfServer extends AbsBasicFrgSrv {
	private Object lock = new Object();

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Object> commitFragment(String sysOid, List<String> ips, Fragment fragment, IArenaProgressMonitor monitor) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		if (ips == null || ips.isEmpty()) {
			return resultMap;
		}

		synchronized (lock) {
			for (String ip : ips) {
				try {
					if (monitor != null) {
						if (monitor.isCancelled()) {
							break;
						}
						monitor.working(ip);
					} else {
						// A monitor created here for a null argument skips working() for the first
						// IP but still reports worked() and done().
						monitor = new FragmentServerProgressMonitor(new FragmentHandler());
					}
					
					// The fragment is re-read for each IP, and only its first value is used.
					SmtpConf smtpConfSet = fragment.getValues().iterator()
							.next().getAdapter(SmtpConfImpl.class);
					
					Map<Integer, Object> actionMap = new HashMap<>();
					Map<Integer, Object> smtpMap = new HashMap<Integer, Object>();
					
					// Admin state is sent as the string "1" when enabled and "2" otherwise.
					smtpMap.put(1383, smtpConfSet.isAdminEnabled() ? "1" : "2");
					smtpMap.put(1384, smtpConfSet.getEmailAddress());
					smtpMap.put(1385, smtpConfSet.getSeverity());				
					
					Map<Integer, Object> instanceValues = new HashMap<Integer, Object>();
					// A null value under 1367 is the query form; the reply's details are cast to
					// SmtpServerInfo.
					instanceValues.put(1367, null);
				
					GetConfiguredDetailsEvent getConfiguredDetailsEvent = new GetConfiguredDetailsEvent(ip, instanceValues);
					GetConfiguredDetailsEvent resultEvent = (GetConfiguredDetailsEvent) EventManager.getInstance().sendSynchronousEvent(getConfiguredDetailsEvent);
					
					SmtpServerInfo smtpServerInfo = (SmtpServerInfo) resultEvent.getConfigDetails().getDetails();				
					List<Map<Integer, Object>> smtpServerList = new ArrayList<Map<Integer, Object>>();	
					List<SmtpServerInfo> smtpServerInfoList = smtpServerInfo.getInstances();										
					
					// Each server currently on the device gets 1387 set to "2", ahead of the new
					// servers in the same list.
					for(SmtpServerInfo smtp : smtpServerInfoList) {
						Map<Integer, Object> smtpServerMap = new HashMap<>();
						smtpServerMap.put(1303, smtp.getSmtpServerIp());
						smtpServerMap.put(1387, "2");
						smtpServerList.add(smtpServerMap);						
					}
					
					String[] smtpListNewIps = StringConverter.createStringArrayFromString(smtpConfSet.getSmtpServer());						
					for( int oVal = 0; oVal < smtpListNewIps.length; oVal++ ){
	            		// Empty tokens from the fragment's server string are skipped, so blank
	            		// entries produce no rows.
	            		if (!smtpListNewIps[oVal].equals("")){						
							Map<Integer, Object> smtpServerMap = new HashMap<>();							
							smtpServerMap.put(1303, smtpListNewIps[oVal]);							
							smtpServerMap.put(1387, "1");
							smtpServerList.add(smtpServerMap);						
						}
					}
	            
					// The server list goes inside smtpMap rather than directly in actionMap, so
					// 1367 carries both scalar settings and the list.
					smtpMap.put(1111, smtpServerList);	
					actionMap.put(1367, smtpMap);
					
					Map<Integer, Object> destinationMailInstanceValues = new HashMap<Integer, Object>();
					destinationMailInstanceValues.put(1368, null);
				
					GetConfiguredDetailsEvent getDestinationMailConfiguredDetailsEvent = new GetConfiguredDetailsEvent(ip, destinationMailInstanceValues);
					// This second query runs only after the first has returned, and both happen
					// before any change is sent.
					GetConfiguredDetailsEvent destinationMailResult = (GetConfiguredDetailsEvent) EventManager.getInstance().sendSynchronousEvent(getDestinationMailConfiguredDetailsEvent);
					
					SmtpDestinationMailInfo smtpDestinationMailInfo = (SmtpDestinationMailInfo) destinationMailResult.getConfigDetails().getDetails();				
					List<Map<Integer, Object>> destinationMailMapList = new ArrayList<Map<Integer, Object>>();				
					List<SmtpDestinationMailInfo> smtpDestinationMailInfoList = smtpDestinationMailInfo.getInstances();
					
					for (SmtpDestinationMailInfo smtpDestinationMail : smtpDestinationMailInfoList) {
						Map<Integer, Object> destinationEmailMap = new HashMap<>();						
						destinationEmailMap.put(1384, smtpDestinationMail.getSmtpDestEMail());
						// Existing destination mails are re-emitted with 1389 set to "2", keyed by
						// their address as returned.
						destinationEmailMap.put(1389, "2");							
						destinationMailMapList.add(destinationEmailMap);	
											
					}					
					
					String[] destinationMailListNewAddresses = StringConverter.createStringArrayFromString(smtpConfSet.getEmailDestAddress());						
					for( int oVal = 0; oVal < destinationMailListNewAddresses.length; oVal++ ){     		
						if (!destinationMailListNewAddresses[oVal].equals("")){
							String emailDestinationAddress = destinationMailListNewAddresses[oVal];
							String indexValue = String.valueOf(emailDestinationAddress.length());
							emailDestinationAddress = AcctonUtil.generateInstance(emailDestinationAddress);
							Map<Integer, Object> emailDestinationMap = new HashMap<>();			
							indexValue = indexValue + "." + emailDestinationAddress;
							emailDestinationMap.put(1384, indexValue );
							emailDestinationMap.put(1389, "1");								
							destinationMailMapList.add(emailDestinationMap);														
						}
					}				
									
					actionMap.put(1368, destinationMailMapList);
					ArenaSynchronousEvent event = new ApplyDeviceConfigurationEvent(ip, actionMap);
					// The event's exception is read after sending; null means the device accepted
					// the change.
					EventManager.getInstance().sendServerEvent(event);

					Object val = event.getException();
					String message = "Fragment '" + fragment.getName() + "' on device '" + ip
							+ "' has been successfully deployed";
					int severity = Event.SEVERITY_INFORMATION;

					if (val != null) {
						message = ((Exception) val).getMessage();
						severity = Event.SEVERITY_ERROR;
					}

					monitor.worked(1, message, ip, severity);
					resultMap.put(ip, val);
				} catch (Exception e) {
					LOG.log.error("could not commit fragment ", e);
					resultMap.put(ip, e);
				}
			}
			
			if (monitor != null) {
				monitor.done();
			}
		}

		return resultMap;

	}
}
