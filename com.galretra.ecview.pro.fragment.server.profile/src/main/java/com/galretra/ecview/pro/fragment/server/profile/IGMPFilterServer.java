/*
 * Deploys an IGMP filter fragment to each listed device, merging the fragment with what the device
 * already holds. For each address, synchronous GetConfiguredDetailsEvent queries read the device's
 * throttle ports (key 939) and profiles (key 937). Per-port rows are built from the fragment's
 * parallel arrays, with defaults for ports the fragment omits, and ports are bound to profiles
 * under key 938. Key 937 lists every existing profile followed by the fragment's ranges. One
 * ApplyDeviceConfigurationEvent per address sends the result, and outcomes go to the returned map
 * and the monitor.
 */
package com.galretra.ecview.pro.fragment.server.profile;

import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPFilter;
import ae.sphere.arena.cm.enterprise.accton.model.function.impl.IGMPFilterImpl;
import ae.sphere.arena.common.event.ArenaSynchronousEvent;
import ae.sphere.arena.common.event.IArenaProgressMonitor;
import ae.sphere.arena.common.util.IPUtil;
import ae.sphere.arena.common.util.MACUtil;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.IgmpProfileRangeInfo;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.IgmpThrottlePortInfo;
import ae.sphere.arena.configurationManager.event.internal.ApplyDeviceConfigurationEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.common.StringConverter;
import ae.sphere.arena.networkManager.common.event.configurationManager.GetConfiguredDetailsEvent;
import ae.sphere.arena.networkManager.db.dao.DeviceDAO;
import ae.sphere.arena.networkManager.db.model.Device;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.fragment.server.AbsBasicFrgSrv;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;
import com.galretra.ecview.pro.fragment.server.profile.log.LOG;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IGMPFilterServer extends AbsBasicFrgSrv {

	private Object lock = new Object();

	/**
	 * Devices whose stored sysoid equals an entry here give unlisted ports a maximum group of
	 * "1023" instead of "255".
	 */
	private static String[] specialCase = new String[] { 
		".1.3.6.1.4.1.259.10.1.27.101" 
	};

	public Map<String, Object> commitFragment(String sysoid, List<String> ips,
			Fragment fragment, IArenaProgressMonitor monitor) {
		Map<String, Object> result = new HashMap<String, Object>();
		if (ips == null || ips.isEmpty()) {
			return result;
		}
		synchronized (lock) {
			Exception exception = null;
			for (String ip : ips) {
				try {
					if (monitor != null) {
						if (monitor.isCancelled()) {
							break;
						}
						monitor.working(ip);
					} else {
						monitor = new FragmentServerProgressMonitor(
								new FragmentHandler());
					}

					ValueModel vm = fragment.getValues().iterator().next();
					IGMPFilter igmpFilter = vm
							.getAdapter(IGMPFilterImpl.class);

					// As a TreeMap, this iterates its action keys in ascending order: 937, then
					// 938, then 939.
					Map<Integer, Object> actionMap = new TreeMap<Integer, Object>();
					

					// For key 938 the keys are strings: "status" holds the filter flag, and every
					// other key is a port number mapped to its profile id.
					Map<String, Object> values = new HashMap<String, Object>();
					values.put("status", igmpFilter.isFilterEnabled() ? "1" : "2");

					// These four arrays are read with the same index i, so entry i of each
					// describes one port. A shorter array throws for this address, and the catch
					// below records it.
					String[] port = StringConverter.createStringArrayFromString(igmpFilter.getPort());
					String[] existProfileId = StringConverter.createStringArrayFromString(igmpFilter.getExistProfileId());
					String[] multiGroup = StringConverter.createStringArrayFromString(igmpFilter.getMultiGroup());
					String[] actionMode = StringConverter.createStringArrayFromString(igmpFilter.getActionMode());

					// read the device's current throttle ports
					Map<Integer, Object> keys = new HashMap<Integer, Object>();
					keys.put(939, null);
					GetConfiguredDetailsEvent event = new GetConfiguredDetailsEvent(ip, keys);
					GetConfiguredDetailsEvent gcdEvent = (GetConfiguredDetailsEvent) EventManager.getInstance().sendSynchronousEvent(event);

					IgmpThrottlePortInfo portInfo = (IgmpThrottlePortInfo) gcdEvent.getConfigDetails().getDetails();
					List<Integer> portNums = new ArrayList<Integer>();
					// Rows are built only for ports the device reports, so a fragment port missing
					// from this list is not sent.
					for(IgmpThrottlePortInfo infoData : portInfo.getInstances()){
						portNums.add(infoData.getPort());
					}
					
					Device device = DeviceDAO.getInstance().getDeviceByIp(ip);
					
					List<String> portIndex = Arrays.asList(port);
					List<Map<Integer, String>> portMaxGroupValues = new ArrayList<Map<Integer, String>>();
					for(Integer portNum : portNums){
						
						Map<Integer, String> portMaxGroupValue = new HashMap<Integer, String>();
						// For example, fragment ports ["1","3"] with multiGroup ["10","20"]:
						// device port 3 matches index 1 and yields 950="20", 25="3", and a 938
						// entry "3" -> existProfileId[1]. Because indexOf returns the first match,
						// a port listed twice uses its first row.
						if( portIndex.contains(String.valueOf(portNum))) {
							
							int i = portIndex.indexOf(String.valueOf(portNum));
							
							portMaxGroupValue.put(950,	multiGroup[i]);
							portMaxGroupValue.put(1000, actionMode[i]);
							portMaxGroupValue.put(25, port[i]);
							
							values.put(port[i], existProfileId[i]);
							
						} else {
							
							// ports not in the fragment get the device's default max group
							boolean find = false;
							for(String special : specialCase) {
								if(special.equals(device.getSysoid())) {
									find = true;
									break;
								}
							}
							
							// In the example above, device port 2 falls here and gets a max group
							// of "255" (or "1023" for a listed sysoid), 1000="2", and profile "0"
							// in the 938 map.
							if(find) {
								portMaxGroupValue.put(950, "1023");
							} else {
								portMaxGroupValue.put(950, "255");
							}
							portMaxGroupValue.put(1000, "2");
							portMaxGroupValue.put(25, String.valueOf(portNum));
							values.put(String.valueOf(portNum), "0");
						}
						
						portMaxGroupValues.add(portMaxGroupValue);
					}
					
					actionMap.put(939,portMaxGroupValues);
					actionMap.put(938,values);
					
					keys = new HashMap<Integer, Object>();
					keys.put(937, null);
					event = new GetConfiguredDetailsEvent(ip, keys);
					gcdEvent = (GetConfiguredDetailsEvent) EventManager.getInstance().sendSynchronousEvent(event);

					IgmpProfileRangeInfo requestIGMP = (IgmpProfileRangeInfo) gcdEvent.getConfigDetails().getDetails();

					List<Map<Integer, Object>> igmpRawValuesList = new ArrayList<Map<Integer, Object>>();

					// Every profile the device already has is listed first with 940 set to "2".
					// The fragment's profiles are appended afterwards with 940 set to "1", so an
					// id present in both appears twice, first "2" then "1".
					for (IgmpProfileRangeInfo infoData : requestIGMP.getInstances()) {

						Map<Integer, Object> igmpRawValues = new HashMap<Integer, Object>();
						igmpRawValues.put(1111, infoData.getId());
						igmpRawValues.put(940, "2");

						igmpRawValuesList.add(igmpRawValues);
					}

					String[] profileId = StringConverter.createStringArrayFromString(igmpFilter.getProfileId());
					String[] accessMode = StringConverter.createStringArrayFromString(igmpFilter.getAccessMode());
					String[] startIp = StringConverter.createStringArrayFromString(igmpFilter.getStartIp());
					String[] endIp = StringConverter.createStringArrayFromString(igmpFilter.getEndIp());
					
					

					// Maps each profile id to an access mode. When an id repeats, the last row
					// wins: profileId ["5","5"] with accessMode ["A","B"] gives both ranges "B".
					Map<String, String> accessModes = new TreeMap<String, String>();

					for (int i = 0; i < profileId.length; i++) {
						// Rows with an empty profile id are skipped, both here and in the range
						// loop below.
						if (!profileId[i].equals("")) {
							accessModes.put(profileId[i], accessMode[i]);
						}
					}

					for (int i = 0; i < profileId.length; i++) {
						if (!profileId[i].equals("")) {
							// Start and end addresses are converted to hex by IPUtil, then passed
							// to MACUtil.convertToHexCodes with ':' as the separator argument.
							String tempStartIp = IPUtil.toHex(startIp[i]);
							String tempEndIp = IPUtil.toHex(endIp[i]);

							tempStartIp = MACUtil.convertToHexCodes(
									tempStartIp, ':');
							tempEndIp = MACUtil.convertToHexCodes(tempEndIp,
									':');

							String tempAccessMode = accessModes.get(profileId[i]);

							Map<Integer, Object> igmpRawValues = new HashMap<Integer, Object>();
							igmpRawValues.put(1111, profileId[i]);
							igmpRawValues.put(945, "1");
							igmpRawValues.put(946, tempStartIp);
							igmpRawValues.put(947, tempEndIp);
							igmpRawValues.put(942, tempAccessMode);
							igmpRawValues.put(940, "1");
							igmpRawValues.put(949, "2");
							igmpRawValuesList.add(igmpRawValues);
						}
					}

					// Key 937 is left out only when the device reported no profiles and every
					// fragment profile id was empty.
					if(igmpRawValuesList.size()!=0){
						actionMap.put(937,igmpRawValuesList);
					}
					
					ArenaSynchronousEvent deployEvent = new ApplyDeviceConfigurationEvent(ip, actionMap);
					EventManager.getInstance().sendServerEvent(deployEvent);
					exception = (Exception) deployEvent.getException();

					String description = "Fragment '" + fragment.getName()
							+ "' on device '" + ip
							+ "' has been successfully deployed";
					int level = Event.SEVERITY_INFORMATION;
					if (exception != null) {
						level = Event.SEVERITY_ERROR;
						description = exception.getMessage();
					}
					// The ports and profiles were already read from the device. A failed apply is
					// reported here at error level with the exception message.
					monitor.worked(1, description, ip, level);

					result.put(ip, exception);
				} catch (Exception e) {
					LOG.log.error("could not commit fragment ", e);
					result.put(ip, e);
				}
			}
			if (monitor != null) {
				monitor.done();
			}

			return result;
		}
	}

}
