/*
 * Tests FragmentHandler through the event manager. It covers listing templates and fragments,
 * persistence with scheduling, asynchronous commits with per-device events and cancellation, and
 * firing a fragment at the devices behind its predefined IPs. Synchronous events return their
 * answer on the event object. A commit runs in the background, so commit polls until a
 * FragmentConfigurationDoneEvent arrives.
 */
package com.galretra.ecview.pro.fragment.server;

import static com.galretra.ecview.pro.fragment.server.ServerTests.*;
import static org.junit.jupiter.api.Assertions.*;

import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.common.CRUD;
import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.exception.PersistDataException;
import ae.sphere.arena.configurationManager.event.fragment.CancelFragmentTaskEvent;
import ae.sphere.arena.configurationManager.event.fragment.CommitFragmentEvent;
import ae.sphere.arena.configurationManager.event.fragment.DeviceConfiguredEvent;
import ae.sphere.arena.configurationManager.event.fragment.DeviceConfiguringEvent;
import ae.sphere.arena.configurationManager.event.fragment.FireFragmentEvent;
import ae.sphere.arena.configurationManager.event.fragment.FragmentConfigurationDoneEvent;
import ae.sphere.arena.configurationManager.event.fragment.GetAllFragTemplatesEvent;
import ae.sphere.arena.configurationManager.event.fragment.GetAllFragmentInstancesEvent;
import ae.sphere.arena.configurationManager.event.fragment.PersistFragmentInstanceEvent;
import ae.sphere.arena.configurationManager.server.manager.SchedulerFragment;
import ae.sphere.arena.db.model.Event;
import ae.sphere.arena.networkManager.db.model.Device;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.TestHost;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FragmentHandlerTest {

	/**
	 * The device model string served by the VLAN server. The other model string used below has no
	 * VLAN server.
	 */
	static final String AP = ".1.3.6.1.4.1.259.10.3.1";
	static final String VLAN = "com.galretra.ecview.pro.fragment.eap85xx.vlan";

	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	/**
	 * A VLAN fragment, enabled with native VLAN 20, built fresh on each call so tests do not share
	 * an instance.
	 */
	private static Fragment vlan() {
		return fragment(VLAN, value(APPackage.eINSTANCE, "VlanConf", "enabled", 1, "nativeVlan", 20));
	}

	/**
	 * Sends the event synchronously. The answer is read from the returned event as its result,
	 * fragment or exception.
	 */
	private static ArenaEvent ask(ArenaEvent event) throws Exception {
		return EventManager.getInstance().sendSynchronousEvent(event);
	}

	@SuppressWarnings("unchecked")
	@Test
	void clientsGetTheTemplatesAndTheSavedFragments() throws Exception {
		List<FragTemplate> templates = (List<FragTemplate>) ask(new GetAllFragTemplatesEvent()).getResult();
		FragTemplate template = templates.stream().filter(t -> VLAN.equals(t.getRef())).findFirst().get();
		// The models in the templates given to clients carry the bundle name but no EClass.
		assertEquals("com.galretra.ecview.pro.fragment.server.eap85xx", template.getModels().get(0).getBundle());
		assertNull(template.getModels().get(0).getEClass());

		// A Create persist hands back the stored fragment on the event, and the listing then
		// includes it by ID.
		Fragment saved = (Fragment) ((PersistFragmentInstanceEvent) ask(new PersistFragmentInstanceEvent(CRUD.Create, vlan()))).getFragment();
		List<Fragment> all = (List<Fragment>) ask(new GetAllFragmentInstancesEvent()).getResult();
		assertTrue(all.stream().anyMatch(f -> f.getID().equals(saved.getID())));
	}

	@Test
	void persistCreatesUpdatesDeletesAndSchedules() throws Exception {
		Fragment fragment = vlan();
		fragment.setSchedulerTime("23:00");
		fragment.getPredefinedIps().add("10.4.0.1");
		PersistFragmentInstanceEvent created = (PersistFragmentInstanceEvent) ask(new PersistFragmentInstanceEvent(CRUD.Create, fragment));
		Fragment saved = created.getFragment();
		assertNotNull(saved.getID());
		// nativeVlan is read reflectively through the value's own EClass, and 20 shows that the
		// value survived the save.
		assertEquals(20, ((Number) saved.getValues().get(0).eGet(saved.getValues().get(0).eClass().getEStructuralFeature("nativeVlan"))).intValue());
		// Saving a fragment with a scheduler time queues that same saved instance, compared with
		// ==, together with CRUD.Create.
		assertTrue(SchedulerFragment.getInstance().getScheduled().stream().anyMatch(p -> p.first == saved && p.second == CRUD.Create));

		saved.setName("renamed");
		PersistFragmentInstanceEvent updated = (PersistFragmentInstanceEvent) ask(new PersistFragmentInstanceEvent(CRUD.Update, saved));
		assertEquals("renamed", updated.getFragment().getName());
		// Delete answers Boolean.TRUE as the event's result.
		assertEquals(Boolean.TRUE, ask(new PersistFragmentInstanceEvent(CRUD.Delete, updated.getFragment())).getResult());

		Fragment unknown = vlan();
		// An ID that no stored fragment has makes Update fail. The failure comes back as a
		// PersistDataException on the event instead of being thrown.
		unknown.setID(987654321L);
		assertInstanceOf(PersistDataException.class, ask(new PersistFragmentInstanceEvent(CRUD.Update, unknown)).getException());
	}

	/**
	 * The first commit configures both devices, and the client sees a configuring event, a
	 * configured event carrying the token, and a trap for each device. The second client cancels
	 * token-2 on each configured event, so the second device is skipped. A monitor cancelled
	 * before the call makes commitFragment return null without sending anything.
	 */
	@Test
	void commitConfiguresEachDeviceInAJobAndCancelStopsTheRest() throws Exception {
		Device first = device("10.4.1.1", AP);
		Device second = device("10.4.1.2", AP);
		try (Client client = new Client()) {
			commit("token-1", client, first.getIp(), second.getIp());
			assertEquals(1, first.getReceived().size());
			assertEquals(1, second.getReceived().size());
			// DeviceConfiguredEvent is itself a DeviceConfiguringEvent, hence the filter that
			// keeps only the start events, in device order.
			assertEquals(List.of(first.getIp(), second.getIp()), client.of(DeviceConfiguringEvent.class).stream()
					.filter(e -> !(e instanceof DeviceConfiguredEvent)).map(DeviceConfiguringEvent::getDevice).toList());
			List<DeviceConfiguredEvent> configured = client.of(DeviceConfiguredEvent.class);
			assertEquals(2, configured.size());
			// The success text travels in getErrMessage and names the fragment and the device IP.
			assertEquals("Fragment 'vlan' on device '10.4.1.1' has been successfully deployed", configured.get(0).getErrMessage());
			assertEquals(Event.SEVERITY_INFORMATION, configured.get(1).getSeverity());
			assertEquals("token-1", configured.get(1).getToken());
			assertEquals(2, client.of(EventManager.Trap.class).size());
		}
		// Passes each event on, then sends an asynchronous cancel for token-2 whenever a device is
		// reported configured.
		try (Client client = new Client() {
			@Override
			public void accept(Object event) {
				super.accept(event);
				if (event instanceof DeviceConfiguredEvent) {
					EventManager.getInstance().sendAsynchronousEvent(new CancelFragmentTaskEvent("token-2"));
				}
			}
		}) {
			commit("token-2", client, first.getIp(), second.getIp());
			// Counts add up across both commits: the first device goes from 1 to 2 messages, while
			// the second stays at 1.
			assertEquals(2, first.getReceived().size());
			assertEquals(1, second.getReceived().size(), "the second device is not configured after the cancel");
		}
		FragmentServerProgressMonitor cancelled = new FragmentServerProgressMonitor(new FragmentHandler());
		cancelled.cancel();
		// Calling the server directly with the cancelled monitor gives null, and the first
		// device's count stays at 2.
		assertNull(FragmentServerHandler.getInstance().getFragmentServer(VLAN, AP).commitFragment(AP, first.getIp(), vlan(), cancelled));
		assertEquals(2, first.getReceived().size());
	}

	/**
	 * Sends an asynchronous commit of the VLAN fragment for the given IPs under the AP model. It
	 * then polls every 100 ms, at most 200 times (about 20 s), until the client has seen a
	 * FragmentConfigurationDoneEvent, and checks that the event carries the token.
	 */
	private static void commit(String token, Client client, String... ips) throws InterruptedException {
		EventManager.getInstance().sendAsynchronousEvent(new CommitFragmentEvent(token, VLAN, vlan(), Map.of(AP, List.of(ips))));
		for (int i = 0; i < 200 && client.of(FragmentConfigurationDoneEvent.class).isEmpty(); i++) {
			Thread.sleep(100);
		}
		assertEquals(token, client.of(FragmentConfigurationDoneEvent.class).get(0).getToken());
	}

	/**
	 * Of the three predefined IPs, one is a served device, one is a device whose model has no VLAN
	 * server, and one has no device in this test. The result keys the served device by IP with
	 * true and the unserved one by its model string with false, and it has no entry for the third
	 * IP.
	 */
	@SuppressWarnings("unchecked")
	@Test
	void fireTakesTheDevicesOfThePredefinedIpsAndTheServerOfTheirSysOID() throws Exception {
		Device served = device("10.4.2.1", AP);
		device("10.4.2.2", ".1.3.6.1.4.1.9.1.1");
		FireFragmentEvent event = new FireFragmentEvent();
		event.setTemplateId(VLAN);
		event.setFragment(vlan());
		event.getFragment().getPredefinedIps().addAll(List.of("10.4.2.1", "10.4.2.2", "10.4.2.3"));
		EventManager.getInstance().sendServerEvent(event);
		assertEquals(Map.of("10.4.2.1", true, ".1.3.6.1.4.1.9.1.1", false), event.getResult());
		// Only the served device received a message.
		assertEquals(1, served.getReceived().size());
		assertNull(FragmentServerHandler.getInstance().getFragmentServer(VLAN, ".1.3.6.1.4.1.9.1.1"));
		// Lookup also gives null for a template whose server class cannot be had, as the message
		// says.
		assertNull(FragmentServerHandler.getInstance().getFragmentServer("test.values", AP), "a server class that cannot be had");
		assertEquals("EAP85xx VLAN", FragmentServerHandler.getInstance().getFragmentServer(VLAN, AP).getName());
	}
}
