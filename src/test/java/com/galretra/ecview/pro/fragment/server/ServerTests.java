/*
 * Helpers shared by the server tests. Client registers with the EventManager and records every
 * event it is sent. device() registers a Device in the DeviceDAO. value() and fragment() build a
 * Fragment whose template comes from TemplateFactory. fire() sends a FireFragmentEvent and returns
 * the result set on it.
 */
package com.galretra.ecview.pro.fragment.server;

import ae.sphere.arena.configurationManager.event.fragment.FireFragmentEvent;
import ae.sphere.arena.networkManager.db.dao.DeviceDAO;
import ae.sphere.arena.networkManager.db.model.Device;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.fragment.server.event.FragmentHandler;
import com.galretra.ecview.pro.fragment.server.event.FragmentServerProgressMonitor;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/** What the server tests share: stand-in devices, fragments, a client and a commit. */
public final class ServerTests {

	/** A client of the event manager that keeps what it receives. */
	public static class Client implements Consumer<Object>, AutoCloseable {
		/**
		 * A copy-on-write list, so of() can stream it while an event is being added without
		 * failing.
		 */
		public final List<Object> received = new CopyOnWriteArrayList<Object>();

		/**
		 * Registers at construction. Use it in try-with-resources so close() unregisters it, or it
		 * keeps collecting events from later tests.
		 */
		public Client() {
			EventManager.getInstance().addClient(this);
		}

		public void accept(Object event) {
			received.add(event);
		}

		public void close() {
			EventManager.getInstance().removeClient(this);
		}

		/**
		 * Keeps only the events of the given runtime type, in arrival order.
		 */
		public <T> List<T> of(Class<T> type) {
			List<T> result = new ArrayList<T>();
			received.stream().filter(type::isInstance).forEach(e -> result.add(type.cast(e)));
			return result;
		}
	}

	public static Device device(String ip, String sysoid) {
		Device device = new Device(ip, sysoid);
		DeviceDAO.getInstance().addDevice(device);
		return device;
	}

	/**
	 * Attributes alternate name and value. An odd count fails at attributes[i + 1]. The created
	 * object must be a ValueModel for the cast to hold.
	 */
	public static ValueModel value(EPackage ePackage, String eClass, Object... attributes) {
		ValueModel value = (ValueModel) ePackage.getEFactoryInstance().create((EClass) ePackage.getEClassifier(eClass));
		for (int i = 0; i < attributes.length; i += 2) {
			EStructuralFeature feature = value.eClass().getEStructuralFeature((String) attributes[i]);
			value.eSet(feature, attributes[i + 1]);
		}
		return value;
	}

	public static Fragment fragment(String template, ValueModel... values) {
		Fragment fragment = FragmentFactory.eINSTANCE.createFragment();
		// For example, "...profile.smtp" gives the name "smtp". A template id without a dot is
		// used whole.
		fragment.setName(template.substring(template.lastIndexOf('.') + 1));
		fragment.setTemplate(TemplateFactory.getInstance().getTemplate(template));
		fragment.getValues().addAll(List.of(values));
		return fragment;
	}

	/** Fires the fragment at the devices of a sysOID, as the fragment handler's job does, and gives its result. */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> fire(Fragment fragment, String sysoid, String... ips) throws Exception {
		// The devices map has a single sysOID key. The result is read as soon as sendServerEvent
		// returns, so this relies on the event being handled within that call.
		FireFragmentEvent event = new FireFragmentEvent();
		event.setTemplateId(fragment.getTemplate().getRef());
		event.setFragment(fragment);
		event.setDevices(Map.of(sysoid, List.of(ips)));
		event.setProgressMonitor(new FragmentServerProgressMonitor(new FragmentHandler()));
		EventManager.getInstance().sendServerEvent(event);
		return (Map<String, Object>) event.getResult();
	}
}
