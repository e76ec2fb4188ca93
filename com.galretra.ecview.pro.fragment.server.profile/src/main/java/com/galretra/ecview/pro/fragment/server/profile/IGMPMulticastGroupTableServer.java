/*
 * Pushes a fragment's IGMP multicast group table to each listed device by sending one
 * apply-configuration event per IP. For each device it first reads the configured entries (key
 * 917) and re-emits each with 916 set to "2". It then adds new entries with 916 set to "1", built
 * from three parallel strings in the fragment: multicast IPs, ports and VLAN IDs. Each requested
 * row is checked against the VLAN-to-port membership held in VlanDAO. Accepted rows are grouped by
 * VLAN and IP, and each group's ports are encoded as one port-list value.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPMulticastGroupTable;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.IGMPMulticastGroupTableImpl;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.common.util.AcctonUtil;
import ae.sphere.arena.common.util.MACUtil;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.IgmpMulticastInfo;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.common.StringConverter;
import ae.sphere.arena.networkManager.common.event.configurationManager.GetConfiguredDetailsEvent;
import ae.sphere.arena.networkManager.db.dao.DeviceDAO;
import ae.sphere.arena.networkManager.db.dao.VlanDAO;
import ae.sphere.arena.networkManager.db.model.Device;
import ae.sphere.arena.networkManager.db.model.InterfaceVlanPort;
import ae.sphere.arena.networkManager.db.model.Vlan;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;
import com.galretra.ecview.pro.fragment.server.profile.log.LOG;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class IGMPMulticastGroupTableServer extends AbsBasicFrgSrv {
	/**
	 * Per-instance lock, so concurrent commits through the same server object run one after
	 * another.
	 */
	private Object lock = new Object();

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Object> commitFragment(String sysOid, List<String> ips, Fragment fragment, IArenaProgressMonitor monitor) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// A null or empty IP list returns an empty map without touching the monitor.
		if (ips == null || ips.isEmpty()) {
			return resultMap;
		}
		synchronized (lock) {
			for (String ip : ips) {
				try {
					// With no monitor, the first IP creates one and skips working(); later IPs and
					// the final done() then use it.
					if (monitor != null) {
						if (monitor.isCancelled()) {
							break;
						}
						monitor.working(ip);
					} else {
						monitor = new FragmentServerProgressMonitor(new FragmentHandler());
					}
					// The device record is only used for its sysoid, which picks the port-list
					// encoding further down.
					Device dev = DeviceDAO.getInstance().getDeviceByIp(ip);
					// Only the first value of the fragment is read; any other values are ignored.
					IGMPMulticastGroupTable igmpMulticastGroupTableSet = fragment.getValues().iterator()
							.next().getAdapter(IGMPMulticastGroupTableImpl.class);
					
                       Map<Integer, Object> actionMap = new HashMap<>();
                       Map<Integer, Object> instanceValues = new HashMap<Integer, Object>();
					
					   /* Mark the existing entries for removal */ 
                       instanceValues.put(917, null);
			           // The request maps 917 to null, and the reply's details are cast to
			           // IgmpMulticastInfo, whose instances are the entries now on the device.
			           GetConfiguredDetailsEvent getConfiguredDetailsEvent = new GetConfiguredDetailsEvent(ip, instanceValues);
			           GetConfiguredDetailsEvent resultEvent = (GetConfiguredDetailsEvent) EventManager.getInstance().sendSynchronousEvent(getConfiguredDetailsEvent);
                       IgmpMulticastInfo igmpMemberInfo = (IgmpMulticastInfo) resultEvent.getConfigDetails().getDetails();
                       List<Map<Integer, Object>> valuesList = new ArrayList<Map<Integer, Object>>();
			     
                       List<IgmpMulticastInfo> igmpMemberInfoList = igmpMemberInfo.getInstances();
		     
                       for(IgmpMulticastInfo oIgmpMemberInfo: igmpMemberInfoList) {
                    	  // A new map for each instance is needed because reusing one map would
                    	  // make every list element the same object.
                    	  instanceValues = new HashMap<Integer, Object>();	
                          instanceValues.put(1111, oIgmpMemberInfo.getVlan());
                    	  instanceValues.put(916, "2");
                    	  instanceValues.put(1303, oIgmpMemberInfo.getIpAddress());
                    	  // Existing entries are added before any new ones, so within the single
                    	  // 917 list they come first.
                    	  valuesList.add(instanceValues);
                    	 
                       }
                              
                       /*adding new entry  */ 

                       //Checking for existing vlan-id and port mapping before adding to the entry 
				
						List<Vlan> vlans = VlanDAO.getInstance().getAllVlans();
						// Maps each VLAN ID string to its port indexes; lookups compare exact
						// strings, so "10" and "010" are different VLANs.
						Map<String, Set<Integer>> vlanPortsMap = new TreeMap<String, Set<Integer>>();
						for (Vlan oVlan : vlans) {
							Set<Integer> ports = new TreeSet<Integer>();
							for (InterfaceVlanPort port : oVlan
									.getInterfaceVlanPorts()) {
								ports.add(port.getPortIndex());
							}
							vlanPortsMap.put(oVlan.getVlanId(), ports);
						}

						// Index i in all three arrays describes one requested row, so the arrays
						// are read in step.
						String[] igmpIps = StringConverter
								.createStringArrayFromString(igmpMulticastGroupTableSet.getMulticastIp());
						String[] igmpIps_Ports = StringConverter
								.createStringArrayFromString(igmpMulticastGroupTableSet.getPort());
						String[] igmpIps_Vlans = StringConverter
								.createStringArrayFromString(igmpMulticastGroupTableSet.getVlanId());

						List<IPDataEntry> ipRangeDataEntries = new ArrayList<IPDataEntry>();

						for (int oVal = 0; oVal < igmpIps.length; oVal++) {
							boolean vlansExists = false;
							Set<String> vlanIds = vlanPortsMap.keySet();
							for (String vlanId : vlanIds) {
								if (igmpIps_Vlans[oVal].equals(vlanId)) {
									vlansExists = true;
									break;
								}
							}
							
							// A row is kept only if its VLAN is known and contains the port; other
							// rows are dropped silently. A non-numeric port throws, and the catch
							// below records that exception for this IP.
							if (vlansExists && vlanPortsMap.get(igmpIps_Vlans[oVal])
										.contains(Integer.parseInt(igmpIps_Ports[oVal]))){
								boolean ipEntryExists = false;
								for (IPDataEntry ipEntry : ipRangeDataEntries) {
									if (ipEntry.getVlanId().equals(
											igmpIps_Vlans[oVal])
											&& ipEntry.getIpAddress().equals(
													igmpIps[oVal])) {
										List<Integer> ipEntryPorts = ipEntry.getPort();
										ipEntryPorts
												.add(Integer.parseInt(igmpIps_Ports[oVal]));
										ipEntry.setPort(ipEntryPorts);
										ipEntryExists = true;
										break;
									}
								}

								if (!ipEntryExists) {
									IPDataEntry ipEntry = new IPDataEntry(
											igmpIps_Vlans[oVal],
											igmpIps[oVal]);
									List<Integer> ipEntryPorts = new ArrayList<Integer>();
									ipEntryPorts.add(Integer
											.parseInt(igmpIps_Ports[oVal]));
									ipEntry.setPort(ipEntryPorts);
									ipRangeDataEntries.add(ipEntry);
								}

							}
						}
							
				
						for(IPDataEntry nMulticastEntry: ipRangeDataEntries) {
			                
							 Integer[] portIds = getListItems(nMulticastEntry.getPort());
							 
							 if (portIds.length != 0){
							 String igmpMulticastGroupPortListValue = null;
							 // An exact sysoid match selects the formatPorts encoding with quotes
							 // stripped and ':'-separated hex codes; every other device gets
							 // parsePortstoOctetString.
							 if(dev.getSysoid().equals(".1.3.6.1.4.1.259.10.1.41.103")) {
								 igmpMulticastGroupPortListValue = AcctonUtil.formatPorts(portIds, 8, true);
								 igmpMulticastGroupPortListValue =igmpMulticastGroupPortListValue.replaceAll("'", "");
                      		     igmpMulticastGroupPortListValue = MACUtil.convertToHexCodes(igmpMulticastGroupPortListValue, ':');
							 }else {
								 igmpMulticastGroupPortListValue = AcctonUtil.parsePortstoOctetString(0, portIds);
							 }
							
						 
						     Map<Integer, Object> arrayJointValues = new HashMap<Integer, Object>();
						     arrayJointValues.put(1111, nMulticastEntry.getVlanId());
						     arrayJointValues.put(1303, nMulticastEntry.getIpAddress());
						     // 915 carries the encoded port list for the entry's VLAN and IP.
						     arrayJointValues.put(915, igmpMulticastGroupPortListValue);
						     arrayJointValues.put(916, "1");
					         valuesList.add(arrayJointValues);
						 }
						}
						
						actionMap.put(917, valuesList);
					
					ArenaSynchronousEvent event = new ApplyDeviceConfigurationEvent(ip, actionMap);
					// The event is sent through sendServerEvent, and its exception is read
					// afterwards; null means the device accepted the change.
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

			// done() runs once, after the last IP or after a cancel break.
			if (monitor != null) {
				monitor.done();
			}
		}

		return resultMap;
	}
	
	/**
	 * Copies the boxed ports into an Integer[] for the port-formatting utilities; an empty list
	 * gives an empty array.
	 */
	private Integer[] getListItems(List<Integer> ports){
		
	   return Arrays.copyOf(ports.toArray(), ports.toArray().length, Integer[].class);		
	}
	
	/**
	 * Grouping record keyed by VLAN ID and multicast IP; the port list stays null until setPort is
	 * called, and grouping changes it in place.
	 */
	class IPDataEntry {
		private String vlanId;
		private String ipAddress;
		private List<Integer> port;

		IPDataEntry(String vlanId, String ipAddress) {
			this.vlanId = vlanId;
			this.ipAddress = ipAddress;
		}

		public String getVlanId() {
			return vlanId;
		}

		public String getIpAddress() {
			return ipAddress;
		}

		public List<Integer> getPort() {
			return port;
		}

		public void setPort(List<Integer> port) {
			this.port = port;
		}

	}
}
