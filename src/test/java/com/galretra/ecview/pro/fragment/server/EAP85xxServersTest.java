/*
 * Drives the device fragment servers whose template refs start with the T prefix. The ServerTests
 * helpers create test devices, build fragments from named feature values and fire them. Each test
 * reads back what a device received, either directly or through the nested maps that sent unwraps.
 * It also checks the result map, which holds true for a configured device or the exception that
 * device raised. The servers covered are radio, VLAN, IP, RADIUS, VAP and a policy that commits
 * its sub-fragments in turn.
 */
package com.galretra.ecview.pro.fragment.server;

import static com.galretra.ecview.pro.fragment.server.ServerTests.*;
import static org.junit.jupiter.api.Assertions.*;

import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.configurationManager.enterprise.accton.dhcp.model.eap8518a.IpInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.radio.RadioInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.security.EncryptionMethod;
import ae.sphere.arena.configurationManager.enterprise.accton.security.KeyType;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.VlanInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.VAPMODE;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.basic.VAPBasicInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.security.VAPSecurityInfo;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.vap.sharedkey.SharedKeyInfo;
import ae.sphere.arena.configurationManager.event.fragment.DeviceConfiguredEvent;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.db.model.Device;

import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.IFragmentPolicy;
import com.galretra.ecview.pro.fragment.TestHost;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EAP85xxServersTest {

	/**
	 * The device model string that the servers here are looked up by, shared with
	 * FragmentHandlerTest.
	 */
	static final String AP = FragmentHandlerTest.AP;
	static final String T = "com.galretra.ecview.pro.fragment.eap85xx.";
	static final APPackage P = APPackage.eINSTANCE;

	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	/**
	 * Unwraps a message that a server sent as nested maps. It takes the entry at index in the
	 * device's received list, then the map under the action key, then the object under key 0. For
	 * example, sent(device, 0, 1445) takes the first message, its entry 1445, and that entry's 0.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T sent(Device device, int index, int action) {
		return (T) ((Map<Integer, Object>) ((Map<Integer, Object>) device.getReceived().get(index)).get(action)).get(0);
	}

	@Test
	void radioSettingsReachRadioInfoThroughTheirSetters() throws Exception {
		// Two devices of the same model show that one fire configures every listed IP with the
		// same values.
		Device first = device("10.5.1.1", AP);
		Device second = device("10.5.1.2", AP);
		Map<String, Object> result = fire(fragment(T + "radio",
				value(P, "EAP85XXRadio", "enabled", true, "channel", 6, "autoChannel", true, "transmitPower", 80)), AP, "10.5.1.1", "10.5.1.2");
		assertEquals(Map.of("10.5.1.1", true, "10.5.1.2", true), result);
		for (Device device : List.of(first, second)) {
			// The radio settings arrive as a RadioInfo under action 1445 of the first message, and
			// each named feature shows up through its matching getter.
			RadioInfo radio = sent(device, 0, 1445);
			assertTrue(radio.isWirelessRadioEnabled());
			assertEquals(6, radio.getWirelessRadioChannel());
			assertTrue(radio.isWirelessRadioAutoChannel());
			assertEquals(80, radio.getWirelessRadioTransmitPower());
		}
	}

	@Test
	void vlanSettingsAndAnErrorOfTheDevice() throws Exception {
		Device first = device("10.5.2.1", AP);
		// The second device is set to fail. Its result entry is the thrown exception, and its
		// configured event carries the same message at error severity.
		device("10.5.2.2", AP).setError(new IllegalStateException("refused by the device"));
		try (Client client = new Client()) {
			Map<String, Object> result = fire(fragment(T + "vlan", value(P, "VlanConf", "enabled", 1, "nativeVlan", 30)), AP, "10.5.2.1", "10.5.2.2");
			VlanInfo vlan = sent(first, 0, 1440);
			assertEquals(1, vlan.getVlanEnabled());
			assertEquals(30, vlan.getVlanNativeID());
			assertEquals("refused by the device", ((Exception) result.get("10.5.2.2")).getMessage());
			// Index 1 is the second configured event the client saw, which here belongs to the
			// failing device, the second IP fired.
			DeviceConfiguredEvent failed = client.of(DeviceConfiguredEvent.class).get(1);
			assertEquals("refused by the device", failed.getErrMessage());
			assertEquals(Event.SEVERITY_ERROR, failed.getSeverity());
		}
		Device defaults = device("10.5.2.3", AP);
		// A VlanConf with no features set still sends a VlanInfo, and its native VLAN then comes
		// out as 1.
		fire(fragment(T + "vlan", value(P, "VlanConf")), AP, "10.5.2.3");
		assertEquals(1, ((VlanInfo) sent(defaults, 0, 1440)).getVlanNativeID());
	}

	@Test
	void eachDeviceGetsTheNextAddressByTheStep() throws Exception {
		Device first = device("10.5.3.1", AP);
		Device second = device("10.5.3.2", AP);
		fire(fragment(T + "ip", value(P, "EAP85XXIpConf", "startIp", "192.168.1.250", "subnetmask", "255.255.255.0", "getway", "192.168.1.1",
				"dns1", "8.8.8.8", "dns2", "8.8.4.4", "dhacpEnabled", false, "ipStep", 2)), AP, "10.5.3.1", "10.5.3.2");
		// IP settings arrive as a plain IpInfo, not inside the nested maps the other servers send.
		IpInfo firstIp = (IpInfo) first.getReceived().get(0);
		assertEquals("192.168.1.250", firstIp.getIpAddress());
		assertEquals("255.255.255.0", firstIp.getSubNetMask());
		assertEquals("192.168.1.1", firstIp.getDefaultGateway());
		assertEquals("8.8.8.8", firstIp.getPrimaryDNSServer());
		assertEquals("8.8.4.4", firstIp.getSecondaryDNSServer());
		// A false dhacpEnabled comes out as isEnabled false.
		assertFalse(firstIp.isEnabled());
		assertEquals("192.168.1.252", ((IpInfo) second.getReceived().get(0)).getIpAddress());
	}

	/**
	 * With either one server or two, the received map holds three slots keyed -1254, -1255 and
	 * -1256, each a map of numbered settings.
	 */
	@SuppressWarnings("unchecked")
	@Test
	void missingRadiusServersAreSentAsDisabledDefaults() throws Exception {
		Device device = device("10.5.4.1", AP);
		fire(fragment(T + "radius", value(P, "RadiusServer", "serverType", 3, "adminStatus", 1, "serverIpAddress", "10.9.9.9", "serverPort", 1813,
				"sharedKey", "secret", "timeout", 30)), AP, "10.5.4.1");
		Map<Integer, Map<Integer, Object>> sent = (Map<Integer, Map<Integer, Object>>) device.getReceived().get(0);
		assertEquals(Map.of(1111, 3, 1257, 1, 1258, "10.9.9.9", 1259, 1813, 1260, "secret", 1261, 30), sent.get(-1254));
		assertEquals(Map.of(1111, 1, 1257, 0, 1258, "0.0.0.0", 1259, 1024, 1260, "111"), sent.get(-1255));
		assertEquals(Map.of(1111, 2, 1257, 0, 1258, "0.0.0.0", 1259, 1024, 1260, "111"), sent.get(-1256));

		fire(fragment(T + "radius", value(P, "RadiusServer", "serverType", 1, "adminStatus", 1, "serverIpAddress", "10.9.9.1", "serverPort", 1812,
				"sharedKey", "k"), value(P, "RadiusServer", "serverType", 2, "adminStatus", 1, "serverIpAddress", "10.9.9.2", "serverPort", 1812,
				"sharedKey", "k")), AP, "10.5.4.1");
		sent = (Map<Integer, Map<Integer, Object>>) device.getReceived().get(1);
		// When types 1 and 2 are given, the slots come in type order 1, 2, 3. The missing type 3
		// gets the defaults plus 1261 set to 100, a key the first fire's default slots did not
		// have.
		assertEquals(List.of(1, 2, 3), List.of(sent.get(-1254).get(1111), sent.get(-1255).get(1111), sent.get(-1256).get(1111)));
		assertEquals(Map.of(1111, 3, 1257, 0, 1258, "0.0.0.0", 1259, 1024, 1260, "111", 1261, 100), sent.get(-1256));
	}

	/**
	 * A VAP fragment is sent as three messages in order: basic info, security info, then shared
	 * key info. A device that fails on the first message gets no more.
	 */
	@Test
	void vapSendsBasicSecurityAndKeySettingsAndStopsAtTheFirstFailure() throws Exception {
		Device first = device("10.5.5.1", AP);
		Device failing = device("10.5.5.2", AP);
		failing.setError(new IllegalStateException("no such VAP"));
		Map<String, Object> result = fire(fragment(T + "vap", value(P, "EAP85XXVAP", "vapIndex", 2, "enabled", true, "SSID", "guest",
				"dhcp", "10.0.0.5", "wirelessModel", 3, "defaultVlanId", 7, "associationTimeout", 30, "authenticationTimeout", 60, "closedSystem", true, "associationMode", 4, "encryptionMethod", 3, "wepKeyIndex", null,
				"preSharedKeyType", 1, "preSharedKeyValue", "abcdef12", "preSharedKeyEnabled", true, "dot1xReauthTimeout", 3600)),
				AP, "10.5.5.1", "10.5.5.2");
		VAPBasicInfo basic = (VAPBasicInfo) first.getReceived().get(0);
		assertEquals("guest", basic.getsSSID());
		assertEquals(VAPMODE.N, basic.getVapMode());
		// The dhcp string arrives as four address bytes, and getParts holds "0" followed by the
		// vapIndex "2".
		assertArrayEquals(new byte[] { 10, 0, 0, 5 }, basic.getdHCPRelayServerIP());
		assertArrayEquals(new String[] { "0", "2" }, basic.getParts());
		assertEquals(List.of(30, 60, 7), List.of(basic.getAssociationTimeoutIterval(), basic.getAutenticationTimeoutInterval(), basic.getDefaultVlanID()));
		assertTrue(basic.isEnabled() && basic.isSystemClosed());
		VAPSecurityInfo security = (VAPSecurityInfo) first.getReceived().get(1);
		assertEquals(EncryptionMethod.AES, security.getEncryptionMethod());
		// wepKeyIndex was given as null but arrives as 1.
		assertEquals(1, security.getWepKeyIndex());
		SharedKeyInfo key = (SharedKeyInfo) first.getReceived().get(2);
		// preSharedKeyType arrives as a KeyType, and preSharedKeyEnabled sets the
		// pre-authentication flag while the authentication flag stays false.
		assertEquals(KeyType.HEX, key.getKeyType());
		assertEquals("abcdef12", key.getKeyValue());
		assertTrue(key.isPreAuthenticationEnabled());
		assertFalse(key.isAuthenticationEnabled());
		assertEquals(3600, key.getReAuthenticationTime());
		assertEquals(true, result.get("10.5.5.1"));
		// The failing device received only its first message, and its result entry is that
		// exception.
		assertEquals(1, failing.getReceived().size());
		assertEquals("no such VAP", ((Exception) result.get("10.5.5.2")).getMessage());
	}

	/**
	 * A policy holds two sub-fragments that servers serve and one, test.values, that no server
	 * serves. Each device gets one message per served sub-fragment, in the policy's list order.
	 */
	@Test
	void policyCommitsEachSubFragmentOnceOnEachDevice() throws Exception {
		Device first = device("10.5.6.1", AP);
		IFragmentPolicy policy = FragmentFactory.eINSTANCE.createIFragmentPolicy();
		policy.setName("policy");
		policy.setTemplate(TemplateFactory.getInstance().getTemplate(T + "policy"));
		policy.getPredefinedIps().addAll(List.of("10.5.6.1", "10.5.6.2"));
		policy.getFragments().add(fragment(T + "vlan", value(P, "VlanConf", "enabled", 0, "nativeVlan", 5)));
		policy.getFragments().add(fragment(T + "radio", value(P, "EAP85XXRadio", "channel", 11)));
		policy.getFragments().add(fragment("test.values", FragmentFactory.eINSTANCE.createValueModel()));
		Device second = device("10.5.6.2", AP);
		Map<String, Object> result = fire(policy, AP, "10.5.6.1", "10.5.6.2");
		assertEquals(Map.of("10.5.6.1", true, "10.5.6.2", true), result);
		// Two messages, not three: the test.values sub-fragment is skipped without failing the
		// device.
		assertEquals(2, first.getReceived().size(), "a sub-fragment that no server serves is left out");
		assertEquals(2, second.getReceived().size());
		assertEquals(5, ((VlanInfo) sent(first, 0, 1440)).getVlanNativeID());
		// The second message is the radio one, because it follows the VLAN sub-fragment in the
		// list.
		assertEquals(11, ((RadioInfo) sent(first, 1, 1445)).getWirelessRadioChannel());

		// A VLAN sub-fragment with no values is appended. Firing again makes the device's result a
		// NoSuchElementException, and the third configured event the client sees has error
		// severity.
		policy.getFragments().add(fragment(T + "vlan"));
		try (Client client = new Client()) {
			assertInstanceOf(NoSuchElementException.class, fire(policy, AP, "10.5.6.1").get("10.5.6.1"), "a sub-fragment without values fails last");
			assertEquals(Event.SEVERITY_ERROR, client.of(DeviceConfiguredEvent.class).get(2).getSeverity());
		}
	}
}
