/*
 * Tests that commit profile fragments to switch devices and check what each device received. Each
 * test makes fresh devices with two(). It builds a fragment from a FunctionPackage value class and
 * attribute pairs. It commits that fragment, mostly through ServerTests.fire and once through the
 * fragment server directly. It then compares each device's getReceived() list with nested maps
 * keyed by integer codes. Some tests first seed device details with setDetails, so the expected
 * maps show how existing rows are turned off or removed next to the new ones. Tests that check
 * events open a Client around the commit, so its events are recorded only while it is registered.
 */
package com.galretra.ecview.pro.fragment.server;

import static com.galretra.ecview.pro.fragment.server.ServerTests.*;
import static org.junit.jupiter.api.Assertions.*;

import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.common.iff.IfType;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.IgmpMulticastInfo;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.IgmpProfileRangeInfo;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.IgmpRouterInfo;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.IgmpThrottlePortInfo;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.RemoteLogServerInfo;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.SmtpDestinationMailInfo;
import ae.sphere.arena.configurationManager.enterprise.deviceInfo.SmtpServerInfo;
import ae.sphere.arena.configurationManager.event.fragment.DeviceConfiguredEvent;
import ae.sphere.arena.configurationManager.event.fragment.FragmentConfigurationDoneEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.common.configurationManager.DeviceConfigurationConstants;
import ae.sphere.arena.networkManager.db.dao.VlanDAO;
import ae.sphere.arena.networkManager.db.model.Device;
import ae.sphere.arena.networkManager.db.model.SnmpInterface;
import ae.sphere.arena.networkManager.db.model.Vlan;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.TestHost;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProfileServersTest {

	/**
	 * Default sysOID for the tests. Together with the template id, it selects the fragment server,
	 * as in getFragmentServer(T + "http", SWITCH).
	 */
	static final String SWITCH = ".1.3.6.1.4.1.259.10.1.5.1";
	/**
	 * Template ids are this prefix plus a short name. ServerTests.fragment names the fragment
	 * after the last dot, so "http" gives a fragment named "http".
	 */
	static final String T = "com.galretra.ecview.pro.fragment.profile.";
	static int next;

	/**
	 * Runs once for the class, before the first test touches the DAOs, the event manager or the
	 * fragment servers.
	 */
	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	/**
	 * Attributes must alternate feature name and value, as ServerTests.value reads them in pairs.
	 * The fragment always carries exactly one value model.
	 */
	private static Fragment fragment(String template, String eClass, Object... attributes) {
		return ServerTests.fragment(T + template, value(FunctionPackage.eINSTANCE, eClass, attributes));
	}

	/**
	 * Incremented before the IPs are built, so every call gets a new octet. Callers that need one
	 * device of each of two sysOIDs take [0] of two calls.
	 */
	private static Device[] two(String sysoid) {
		next++;
		return new Device[] { device("10.7." + next + ".1", sysoid), device("10.7." + next + ".2", sysoid) };
	}

	/**
	 * The first device's sysOID is used for all IPs, so devices fired together must share a
	 * sysOID. An empty array fails at devices[0]. The result map is keyed by device IP.
	 */
	private static Map<String, Object> fire(Fragment fragment, Device... devices) throws Exception {
		String[] ips = new String[devices.length];
		for (int i = 0; i < ips.length; i++) {
			ips[i] = devices[i].getIp();
		}
		return ServerTests.fire(fragment, devices[0].getSysoid(), ips);
	}

	/** Each device received exactly the configurations given. */
	private static void received(Device[] devices, Object... configurations) {
		// The comparison is ordered list equality, with the IP as the failure message to show
		// which device differed.
		for (Device device : devices) {
			assertEquals(List.of(configurations), device.getReceived(), device.getIp());
		}
	}

	/**
	 * Calls commitFragment itself, with null as the last argument, instead of going through fire.
	 * The second device is given an error so that one commit yields both outcomes: a null result
	 * for the device that succeeded, and the thrown exception for the one that failed.
	 */
	@Test
	void httpManagementWithoutMonitorAndWithAnErrorOfTheDevice() throws Exception {
		Device[] devices = two(SWITCH);
		devices[1].setError(new IllegalStateException("HTTP port in use"));
		Fragment fragment = fragment("http", "HttpMgmt", "httpEnabled", true, "httpPort", 8080);
		try (Client client = new Client()) {
			Map<String, Object> result = FragmentServerHandler.getInstance().getFragmentServer(T + "http", SWITCH)
					.commitFragment(SWITCH, List.of(devices[0].getIp(), devices[1].getIp()), fragment, null);
			assertNull(result.get(devices[0].getIp()));
			assertEquals("HTTP port in use", ((Exception) result.get(devices[1].getIp())).getMessage());
			// One DeviceConfiguredEvent per device, in device order, with the failure's message on
			// the second. Then one FragmentConfigurationDoneEvent follows for the whole commit.
			List<DeviceConfiguredEvent> configured = client.of(DeviceConfiguredEvent.class);
			assertEquals(Event.SEVERITY_INFORMATION, configured.get(0).getSeverity());
			assertEquals(Event.SEVERITY_ERROR, configured.get(1).getSeverity());
			assertEquals("HTTP port in use", configured.get(1).getErrMessage());
			assertEquals(1, client.of(FragmentConfigurationDoneEvent.class).size());
		}
		// Both devices are expected to hold the same configuration, the failing one included. The
		// boolean arrives as the string "1" and the port as the integer 8080.
		received(devices, Map.of(1301, Map.of(1299, "1", 821, 8080)));
	}

	@Test
	void igmpSettings() throws Exception {
		Device[] devices = two(SWITCH);
		fire(fragment("igmp", "IGMPConf", "igmpEnabled", true, "fowardPriorityEnabled", false, "fowardPriority", 5, "querierEnabled", true,
				"reportInterval", 400, "version", 3, "expireTime", 260, "tcnFloodEnabled", true), devices);
		received(devices, Map.of(896, Map.ofEntries(Map.entry(898, "1"), Map.entry(1452, "2"), Map.entry(1453, "1"), Map.entry(1454, "2"),
				Map.entry(1455, "2"), Map.entry(1459, "2"), Map.entry(1456, 65535), Map.entry(1457, "2"), Map.entry(1458, 400),
				Map.entry(904, 3), Map.entry(903, 260), Map.entry(899, "1"))));
	}

	@Test
	void igmpFilterThrottlesThePortsTheDeviceHasAndAddsTheProfiles() throws Exception {
		// Two sysOIDs are fired one device at a time, since fire takes a single sysOID. This shows
		// that the port defaults differ by model.
		Device[] devices = new Device[] { two(SWITCH)[0], two(".1.3.6.1.4.1.259.10.1.27.101")[0] };
		for (Device device : devices) {
			IgmpThrottlePortInfo ports = new IgmpThrottlePortInfo();
			// Throttle ports 1 and 2 and existing profile "4" are seeded, so the expected rows
			// cover a port named by the fragment, a port that is not, an existing profile and a
			// new one.
			ports.getInstances().addAll(List.of(new IgmpThrottlePortInfo(1), new IgmpThrottlePortInfo(2)));
			device.setDetails(939, ports);
			IgmpProfileRangeInfo profiles = new IgmpProfileRangeInfo();
			profiles.getInstances().add(new IgmpProfileRangeInfo("4"));
			device.setDetails(937, profiles);
			// List-valued attributes are comma-separated with a trailing comma, so "5," is a
			// single profile id.
			fire(fragment("igmpfilter", "IGMPFilter", "filterEnabled", true, "port", "2", "existProfileId", "5", "multiGroup", "10",
					"actionMode", "1", "profileId", "5,", "accessMode", "2,", "startIp", "224.1.1.1,", "endIp", "224.1.1.9,"), device);
		}
		// The new profile "5", with the start and end addresses in the form the device receives.
		Map<Integer, Object> profile = Map.of(1111, "5", 945, "1", 946, "E0:01:01:01", 947, "E0:01:01:09", 942, "2", 940, "1", 949, "2");
		// Port 1, which the fragment does not name, gets "255" on the first model and "1023" on
		// the second. Port 2 gets the fragment's group limit "10". The existing profile 4 is sent
		// with 940 set to "2" before the new profile.
		assertEquals(Map.of(939, List.of(Map.of(950, "255", 1000, "2", 25, "1"), Map.of(950, "10", 1000, "1", 25, "2")),
				938, Map.of("status", "1", "1", "0", "2", "5"), 937, List.of(Map.of(1111, "4", 940, "2"), profile)), devices[0].getReceived().get(0));
		assertEquals(List.of(Map.of(950, "1023", 1000, "2", 25, "1"), Map.of(950, "10", 1000, "1", 25, "2")),
				((Map<?, ?>) devices[1].getReceived().get(0)).get(939));
	}

	@Test
	void igmpImmediateLeave() throws Exception {
		Device[] devices = two(SWITCH);
		fire(fragment("igmpleave", "IGMPImmediateLeaveConf", "immediateLeaveEnabled", true, "vlanId", 10), devices);
		received(devices, Map.of(906, Map.of(908, "1", 1001, 10)));
	}

	@Test
	void multicastGroupsReplaceTheDevicesOnPortsOfTheirVlan() throws Exception {
		// Registers VLAN 61, which every group below uses.
		VlanDAO.getInstance().addVlan(new Vlan("61", 1, 2, 3));
		Device[] devices = new Device[] { two(SWITCH)[0], two(".1.3.6.1.4.1.259.10.1.41.103")[0] };
		for (Device device : devices) {
			IgmpMulticastInfo groups = new IgmpMulticastInfo();
			// An existing group on VLAN 61 is expected back with 916 set to "2" as the removed
			// row, ahead of the new one.
			groups.getInstances().add(new IgmpMulticastInfo("61", "224.0.0.9"));
			device.setDetails(917, groups);
			fire(fragment("multicastgroup", "IGMPMulticastGroupTable", "multicastIp", "224.2.2.2,224.2.2.2,224.3.3.3", "port", "1,2,7",
					"vlanId", "61,61,61"), device);
		}
		Map<Integer, Object> removed = Map.of(1111, "61", 916, "2", 1303, "224.0.0.9");
		// The two models differ only in the form of the 915 value.
		assertEquals(Map.of(917, List.of(removed, Map.of(1111, "61", 1303, "224.2.2.2", 915, "\u00c0", 916, "1"))),
				devices[0].getReceived().get(0));
		assertEquals(Map.of(917, List.of(removed, Map.of(1111, "61", 1303, "224.2.2.2", 915, "C0:00:00:00:00:00:00:00", 916, "1"))),
				devices[1].getReceived().get(0));
	}

	@Test
	void poeOfEachPort() throws Exception {
		Device[] devices = two(SWITCH);
		fire(fragment("poe", "Poe", "ports", "1,2", "enabled", true), devices);
		// Ports "1,2" expand to one entry per port, in the order given.
		received(devices, Map.of(1539, List.of(Map.of(1, 1, 2, "1", 3, 1), Map.of(1, 1, 2, "2", 3, 1))));
	}

	@Test
	void smtpTurnsOffTheDevicesServersAndAddsTheFragments() throws Exception {
		Device[] devices = two(SWITCH);
		for (Device device : devices) {
			SmtpServerInfo servers = new SmtpServerInfo();
			// An existing server and an existing destination are seeded. The expected maps return
			// them with 1387 and 1389 set to "2", followed by the fragment's own entries set to
			// "1".
			servers.getInstances().add(new SmtpServerInfo("10.0.0.25"));
			device.setDetails(1367, servers);
			SmtpDestinationMailInfo mails = new SmtpDestinationMailInfo();
			mails.getInstances().add(new SmtpDestinationMailInfo("3.97.64.98"));
			device.setDetails(1368, mails);
		}
		// The trailing comma in smtpServer leaves a single server, 10.1.1.25.
		fire(fragment("smtp", "SmtpConf", "adminEnabled", true, "emailAddress", "sw@x", "severity", 3, "smtpServer", "10.1.1.25,",
				"emailDestAddress", "ops@x"), devices);
		received(devices, Map.of(1367, Map.of(1383, "1", 1384, "sw@x", 1385, 3, 1111,
				List.of(Map.of(1303, "10.0.0.25", 1387, "2"), Map.of(1303, "10.1.1.25", 1387, "1"))), 1368,
				List.of(Map.of(1384, "3.97.64.98", 1389, "2"), Map.of(1384, "5.111.112.115.64.120", 1389, "1"))));
	}

	@Test
	void sntpSettingsThenItsServersWithTheUnusedSlotsCleared() throws Exception {
		Device[] devices = two(SWITCH);
		// The padded first address is sent. The empty second address and the blank third address
		// both count as unused slots.
		fire(fragment("sntp", "Sntp", "enabled", true, "pollingInterval", 30, "serverAddress1", " 10.0.0.1 ", "serverAddress2", "",
				"serverAddress3", "  "), devices);
		// Two configurations arrive in order: the settings, then the server table. The cleared
		// slots are listed as slot 3 before slot 2, each with 4 set to "2".
		received(devices, Map.of(778, Map.of(781, "1", 782, 30)),
				Map.of(1579, List.of(Map.of(1, 1, 2, "1", 3, "\n\0\0\1"), Map.of(1, 3, 4, "2"), Map.of(1, 2, 4, "2"))));
	}

	@Test
	void staticRouterPortsArePickedFromTheInterfacesInIndexOrder() throws Exception {
		Device[] devices = two(SWITCH);
		for (Device device : devices) {
			// Interfaces are added out of index order and with mixed types, so the expected port
			// value depends on how they are sorted and filtered.
			device.getSnmpInterfaces().addAll(List.of(new SnmpInterface(5, IfType.ethernetCsmacd.getType()),
					new SnmpInterface(3, IfType.gigabitEthernet.getType()), new SnmpInterface(1, 24), new SnmpInterface(4, IfType.vdsl.getType())));
			IgmpRouterInfo routers = new IgmpRouterInfo();
			// Only the first device has VLAN 10 among its router details. The second has VLAN 20,
			// so the fragment's VLAN 10 is missing there.
			routers.getInstances().add(new IgmpRouterInfo(device == devices[0] ? "10" : "20"));
			device.setDetails(909, routers);
		}
		try (Client client = new Client()) {
			Map<String, Object> result = fire(fragment("routerport", "StaticMulticastRouterPortConf", "vlanId", 10, "portList",
					"Vlan: 10, Port 3#Vlan: 10, Port 5"), devices);
			assertEquals(List.of(Map.of(909, Map.of(1111, 10, 910, "("))), devices[0].getReceived());
			// The device without the VLAN receives nothing, and its result is null rather than an
			// exception. The failure shows only in its DeviceConfiguredEvent, the second one, with
			// error severity.
			assertEquals(List.of(), devices[1].getReceived());
			assertNull(result.get(devices[1].getIp()));
			DeviceConfiguredEvent missing = client.of(DeviceConfiguredEvent.class).get(1);
			assertEquals("Vlan 10 does not exist on device " + devices[1].getIp() + ".", missing.getErrMessage());
			assertEquals(Event.SEVERITY_ERROR, missing.getSeverity());
		}
	}

	@Test
	void systemBasicSettings() throws Exception {
		Device[] devices = two(SWITCH);
		fire(fragment("system", "SystemBasic", "systemName", "core-1", "location", "rack 4", "contact", "noc"), devices);
		received(devices, Map.of(1, Map.of(1, "core-1", 2, "rack 4", 3, "noc")));
	}

	@Test
	void systemLogsTurnOffTheDevicesServersAndAddTheFragments() throws Exception {
		Device[] devices = two(SWITCH);
		for (Device device : devices) {
			RemoteLogServerInfo servers = new RemoteLogServerInfo();
			// An existing remote log server is seeded and is expected back with 4 set to "2". Its
			// port stays the integer 514, while the new server's port arrives as the string "514".
			servers.getInstances().add(new RemoteLogServerInfo("1", "10.0.0.50", 514));
			device.setDetails(1377, servers);
		}
		fire(fragment("logs", "SystemLogs", "sysLogEnabled", true, "flashLevel", 3, "ramLevel", 7, "remoteLogEnabled", true,
				"loggingFacility", 23, "loggingTrap", 6, "ipAddress", "10.0.0.60,10.0.0.61", "port", "514,515", "ipType", "1,3"), devices);
		int type = DeviceConfigurationConstants.TYPE;
		// The logging levels go under 1365 and the remote settings with their server rows under
		// 1377, both in one configuration.
		received(devices, Map.of(1365, Map.of(2, "1", 3, 3, 1, 7), 1377, Map.of(3, "1", 1, 23, 2, 6, 1111,
				List.of(Map.of(type, "1", 1303, "10.0.0.50", 25, 514, 4, "2"), Map.of(type, "1", 1303, "10.0.0.60", 25, "514", 4, "1")))));
	}

	@Test
	void systemResourceThresholds() throws Exception {
		Device[] devices = two(SWITCH);
		fire(fragment("resource", "SystemResource", "cpuRisingThreshold", 80, "cpuFallingThreshold", 60, "memoryRisingThreshold", 90,
				"memoryFallingThreshold", 70), devices);
		// The four thresholds pass through unchanged as integers.
		received(devices, Map.of(1615, Map.of(1, 80, 2, 60, 3, 90, 4, 70)));
	}
}
