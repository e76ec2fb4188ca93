/*
 * Applies a static multicast router port setting from a fragment to each listed device under a
 * per-instance lock, returning a map from IP to the reported exception or null. For each device it
 * looks up the device record and reads the VLANs already configured through
 * getConfiguredDetailsHandler. Only when the fragment's VLAN is among them does it turn the
 * fragment's port list into device port indexes with getSelectedPort and getSortedPort. Those
 * indexes are encoded into a port string whose format depends on the device sysOid and sent in one
 * apply event; an empty selection sends a disable entry instead.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.StaticMulticastRouterPortConf;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.StaticMulticastRouterPortConfImpl;
import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.common.iff.IfType;
import ae.sphere.arena.common.util.AcctonUtil;
import ae.sphere.arena.common.util.MACUtil;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.IgmpRouterInfo;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.common.event.configurationManager.GetConfiguredDetailsEvent;
import ae.sphere.arena.networkManager.common.event.discovery.GetDeviceInfoByIPEvent;
import ae.sphere.arena.networkManager.db.model.IDevice;
import ae.sphere.arena.networkManager.db.model.ISnmpInterface;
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
import java.util.Set;

public class StaticMulticastRouterPortConfServer extends AbsBasicFrgSrv {
	
	/** the lock for commit synchronized */
	private Object lock = new Object();

	/**
	 * <p>
	 * Description:the separator to split the paremeter
	 * </p>
	 * 
	 */
	private String separator = "#";
	
	@SuppressWarnings("unchecked")
	public Map<String, Object> commitFragment(String sysOid, List<String> ips,
			Fragment fragment,
			IArenaProgressMonitor monitor) {
		Map<String, Object> status = new HashMap<String, Object>();
		if ((ips == null) || (ips.isEmpty())) {
			return status;
		}
		// The lock is an instance field, so it only serializes commits made through the same
		// object; it is held for the whole loop, including done().
		synchronized (lock) {
			for (String ip : ips) {
				try {
					if (monitor != null) {
						if (monitor.isCancelled()) {
							break;
						}
						monitor.working(ip);
					} else {
						// With no monitor given, a FragmentServerProgressMonitor is created on the
						// first IP and reused. From the second IP on, the cancellation check and
						// working() run on it, and worked() below needs no null check.
						monitor = new FragmentServerProgressMonitor(
								new FragmentHandler());
					}

					ArenaEvent responseEvent = null;
					
					try {
						responseEvent = EventManager.getInstance()
								.sendSynchronousEvent(
										new GetDeviceInfoByIPEvent(
												ip));
					} catch (Exception e1) {
						// A failed device lookup is only printed. The device then stays null, and
						// any later use of it throws inside the outer try, which records the error
						// for this IP.
						e1.printStackTrace();
					}
					IDevice device = null;
					if (responseEvent != null) {
						device = ((GetDeviceInfoByIPEvent) responseEvent)
								.getResult();
					}
					
					Object exceptionObj = null;
					
					StaticMulticastRouterPortConf smrpc = fragment
					.getValues().iterator().next()
					.getAdapter(StaticMulticastRouterPortConfImpl.class);
					Map<Integer, Object> actionElement = new HashMap<Integer, Object>();
					
					// The request asks for action 909 alone. A null result from the helper makes
					// getInstances() throw, and the outer catch records that for this IP.
					IgmpRouterInfo staticMulticastRouterPortConf = (IgmpRouterInfo) getConfiguredDetailsHandler(
							909, ip);
					
					boolean notExist = true;
					
					for (IgmpRouterInfo info : staticMulticastRouterPortConf.getInstances()) {
						// The fragment's VLAN id is compared, as a decimal string, with each
						// configured instance's VLAN; one match is enough.
						if (info.getVlan().equals(String.valueOf(smrpc.getVlanId()))) {
							notExist = false;
							break;
						}
					}
					
					// When the VLAN is missing, nothing is sent to the device and this IP's status
					// stays null; the monitor message below reports the error instead.
					if (notExist){
						exceptionObj = null;
					}else{
					
						String portValue = smrpc.getPortList();
						
						Map<Integer, Object> disableValues = new HashMap<Integer, Object>();
						// The port list holds one record per port joined by "#". See
						// getSelectedPort for how each record becomes an index.
						String[] parameters = portValue.split(separator);
						Integer[] selectPorts =  getSelectedPort(parameters,device);
						
						if(selectPorts.length != 0){
							String ports = null;
			                // Only devices whose sysOid equals this string get ports from
			                // formatPorts with 8 and true, with apostrophes stripped and the
			                // result converted to colon-separated hex codes. Every other device
			                // gets parsePortstoOctetString starting from 0.
			                if (device.getSysoid().equals(".1.3.6.1.4.1.259.10.1.41.103")){
			                	ports = AcctonUtil.formatPorts(selectPorts,8, true);
			                	
			                	ports = ports.replaceAll("'", "");
			                	ports = MACUtil.convertToHexCodes(ports, ':');
			                } else{
			                	ports = AcctonUtil.parsePortstoOctetString(0, selectPorts);
			                }
			                
			                Map<Integer, Object> portSet = new HashMap<Integer, Object>();
			                
			                // Key 1111 carries the VLAN id and key 910 the encoded ports, both
			                // inside the entry for action 909.
			                portSet.put(1111, smrpc.getVlanId());
			                portSet.put(910, ports);
			                
			                actionElement.put(909, portSet);
			                
						}else{
			            	// execute the disable
			            	
			            	disableValues.put(1111, smrpc.getVlanId());
							// An empty selection sends the VLAN with key 911 set to "2" in place
							// of a port string.
							disableValues.put(911, "2");
							actionElement.put(909, disableValues);
						}
						
						ArenaSynchronousEvent event = new ApplyDeviceConfigurationEvent(ip,
								actionElement);
						EventManager.getInstance().sendServerEvent(event);
						exceptionObj = event.getException();
					
					}
					
					String message = "Fragment '" + fragment.getName()
							+ "' on device '" + ip
							+ "' has been successfully deployed";
					int severity = Event.SEVERITY_INFORMATION;
					if (exceptionObj != null) {
						message = ((Exception) exceptionObj).getMessage();
						severity = Event.SEVERITY_ERROR;
					}
					// This check runs after the exception check, so a missing VLAN always ends
					// with the VLAN message at error severity.
					if (notExist){
						message = "Vlan "+smrpc.getVlanId()+" does not exist on device "+ ip+".";
						severity = Event.SEVERITY_ERROR;
					}
					
					monitor.worked(1, message, ip, severity);
					
					status.put(ip, exceptionObj);
				} catch (Exception e) {
					LOG.log.error("could not commit fragment ", e);
					status.put(ip, e);
				}
			}
			
			if (monitor != null) {
				monitor.done();
			}
		}

		return status;
	}
	
	
	/**
	 * Sends a synchronous request holding the single action key with a null value and returns the
	 * details object from the reply. An exception reported in the event is rethrown and, like any
	 * other failure here, turns into a null return.
	 */
	private Object getConfiguredDetailsHandler(int action, String deviceIp) {
		Map<Integer, Object> keys = new HashMap<Integer, Object>();
		keys.put(action, null);
		GetConfiguredDetailsEvent getConfiguredDetailsEvent = new GetConfiguredDetailsEvent(deviceIp, keys);	
		try {
			GetConfiguredDetailsEvent event = (GetConfiguredDetailsEvent) EventManager.getInstance().sendSynchronousEvent(getConfiguredDetailsEvent);
			
			if (event.getException() != null) {
				throw event.getException();
			}
			return event.getConfigDetails().getDetails();
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * picks the ports of the parameters that exist on the device,
	 * walking the device ports in index order.
	 * @param param the parameters record showed in the dataTable
	 * @param dev the selected device
	 * @return the integer array contains the selected ports's index
	 */
	private Integer[] getSelectedPort(String[] param, IDevice dev){
		List<Integer> candidate_ports = new ArrayList<Integer>();
    	String[] sortedPorts = getSortedPort(dev);
    	
    	
    	int ptr = 0;
    	for (String parameter : param){
    		// Each record is cut down to its port number. For example, "Vlan: 10, Port 5" loses
    		// "Vlan: ", keeps "Port 5" after the first comma and the trim, becomes ",5", and then
    		// becomes "5".
    		String port = parameter.replace("Vlan: ", "");
    		port = port.substring(port.indexOf(',') + 1, port.length()).trim();
    		port = port.replace("Port ", ",").trim();
    		port = port.replace(",", "").trim();
    		// The search only moves forward. A match at position k leaves ptr at k + 1, and a
    		// record with no match leaves ptr at the end of sortedPorts, so no later record can
    		// match. As a result, every record is picked up only when the records come in
    		// ascending index order.
    		for(int i = ptr; i < sortedPorts.length ; i++){
    			if(port.equals(sortedPorts[i])){
    	    		candidate_ports.add(Integer.parseInt(port));
    	    		ptr = ptr +1;
    	    		break;
    	    	}
    			ptr = ptr +1;
    		}
    	}
		return candidate_ports.toArray(new Integer[candidate_ports.size()]);
	}

	
	/**
	 * collects the indexes of the device's vdsl, gigabit ethernet and
	 * ethernet csmacd interfaces
	 * @param dev the selected device
	 * @return string array of the interface indexes, order by index
	 */
    private String[] getSortedPort(IDevice dev){
    	// A null interface set gives an empty array, which makes getSelectedPort return no ports.
    	Set<ISnmpInterface> iffs = (Set<ISnmpInterface>) dev.getSnmpInterfaces();
    	int length = 0;
    	if (iffs == null){
    		return new String[]{};
    	}
    	else{
    		// The first pass only counts the vdsl, gigabit ethernet and ethernet csmacd interfaces
    		// so the array can be sized; the second pass fills it with the same filter.
    		for(ISnmpInterface i : dev.getSnmpInterfaces()){
    			if (i.getType() == IfType.vdsl.getType() || i.getType() == IfType.gigabitEthernet.getType()
        				|| i.getType() == IfType.ethernetCsmacd.getType()){
    				length = length + 1;
    			}
    		}
        	String[] ports = new String[length];
        	int ptr = 0;
        	for(ISnmpInterface i : dev.getSnmpInterfaces()){
        		if (i.getType() == IfType.vdsl.getType() || i.getType() == IfType.gigabitEthernet.getType()
        				|| i.getType() == IfType.ethernetCsmacd.getType()){
        			ports[ptr] = String.valueOf(i.getIndex());
            		ptr = ptr + 1;
        		}
        	}
        	
        	// This is an exchange sort on numeric values: indexes 3, 1, 2 come out as "1", "2",
        	// "3". Comparing as numbers keeps "10" after "9".
        	for(int i = 0;i < ptr; i++){
        		for(int j = i + 1;j < ptr; j++){
        			int value1 = Integer.parseInt(ports[i]);
        			int value2 = Integer.parseInt(ports[j]);
        			if (value2 < value1){
        	    		String swap = ports[i];
        	    		ports[i] = ports[j];
        	    		ports[j] = swap;
        	    	}
        		}
        		
        	}
        	return ports;
    	}
    }
    
    

}
