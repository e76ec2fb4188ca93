package com.galretra.ecview.pro.fragment.server;

import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.log.LOG;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractFragServer extends AbsBasicFrgSrv {

	public Map<String, Object> commitFragment(String sysOid, List<String> ips, Fragment fragment, IArenaProgressMonitor progressMonitor) {
		Map<String, Object> result = new HashMap<String, Object>();
		if (ips == null || ips.isEmpty()) 
			return result; 
		
		ArenaSynchronousEvent event = prepareEventToDeploy(sysOid, fragment);
		
		for(String ip: ips){
			preSendEvent(event, ip);
			try{
				if(progressMonitor != null){
					//check if client has canceled the operation
					if(progressMonitor.isCancelled()){
						break;
					}
					progressMonitor.working(ip);
				}
				EventManager.getInstance().sendServerEvent(event);
				Object val = event.getResult();

				if(progressMonitor != null){
					//check if some error happened
					boolean err = val instanceof Exception;
					String message = "Fragment '" + fragment.getName() + "' on device '"+ip+"' has been successfully deployed";
					int severity = Event.SEVERITY_INFORMATION;
					
					//retrieve error details
					if(err){
						message = ((Exception)val).getMessage();
						severity = Event.SEVERITY_ERROR;
					}
					progressMonitor.worked(1,
							message, ip, severity);
				}
				
				result.put(ip, val);
			} catch (Exception e) {
				LOG.log.error("could not commit fragment ", e );
				result.put(ip, e);
			}

		}
		//notify client that operation has been finished.
		if(progressMonitor != null)
			progressMonitor.done();

		return result;
	}

	/**
	 * Prepare event in order to be sent to device for deployment.
	 * 
	 * @param sysOid
	 * @param fragment
	 * @return
	 */
	public abstract ArenaSynchronousEvent prepareEventToDeploy(String sysOid, Fragment fragment);
	
	/**
	 * Prepare event just before sending for execution on device.
	 * 
	 * @param event
	 * @param ipAddress
	 */
	public abstract void preSendEvent(ArenaSynchronousEvent event, String ipAddress);

}
