/*
 * The start of the example: it boots the host stand-in with every part and
 * then, as a client would, lists the fragment templates, saves a VLAN fragment
 * for two access points and reads it back, commits it to the two stand-in
 * devices and prints what each device answered and received.
 */
package ae.sphere.arena.server.boot;

import ae.sphere.arena.cm.enterprise.accton.model.ap.APPackage;
import ae.sphere.arena.common.CRUD;
import ae.sphere.arena.configurationManager.enterprise.accton.wireless.VlanInfo;
import ae.sphere.arena.configurationManager.event.fragment.CommitFragmentEvent;
import ae.sphere.arena.configurationManager.event.fragment.DeviceConfiguredEvent;
import ae.sphere.arena.configurationManager.event.fragment.FragmentConfigurationDoneEvent;
import ae.sphere.arena.configurationManager.event.fragment.GetAllFragTemplatesEvent;
import ae.sphere.arena.configurationManager.event.fragment.GetAllFragmentInstancesEvent;
import ae.sphere.arena.configurationManager.event.fragment.PersistFragmentInstanceEvent;
import ae.sphere.arena.networkManager.db.dao.DeviceDAO;
import ae.sphere.arena.networkManager.db.model.Device;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.emf.ecore.EClass;

public final class Example {

	private static final String VLAN_TEMPLATE = "com.galretra.ecview.pro.fragment.eap85xx.vlan";

	private Example() {
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		HostBoot.boot(new File("."));
		EventManager events = EventManager.getInstance();
		for (String ip : List.of("192.168.10.11", "192.168.10.12")) {
			DeviceDAO.getInstance().addDevice(new Device(ip, ".1.3.6.1.4.1.259.10.3.1"));
		}

		System.out.println("Templates:");
		for (FragTemplate template : (List<FragTemplate>) events.sendSynchronousEvent(new GetAllFragTemplatesEvent()).getResult()) {
			System.out.println("  " + template.getRef() + " - " + template.getName());
		}

		Fragment fragment = FragmentFactory.eINSTANCE.createFragment();
		fragment.setName("Office VLAN");
		fragment.setTemplate(TemplateFactory.getInstance().getTemplate(VLAN_TEMPLATE));
		fragment.getPredefinedIps().addAll(List.of("192.168.10.11", "192.168.10.12"));
		ValueModel vlan = (ValueModel) APPackage.eINSTANCE.getEFactoryInstance().create((EClass) APPackage.eINSTANCE.getEClassifier("VlanConf"));
		vlan.eSet(vlan.eClass().getEStructuralFeature("enabled"), 1);
		vlan.eSet(vlan.eClass().getEStructuralFeature("nativeVlan"), 20);
		fragment.getValues().add(vlan);
		Fragment saved = ((PersistFragmentInstanceEvent) events.sendSynchronousEvent(new PersistFragmentInstanceEvent(CRUD.Create, fragment)))
				.getFragment();
		for (Fragment read : (List<Fragment>) events.sendSynchronousEvent(new GetAllFragmentInstancesEvent()).getResult()) {
			if (read.getID().equals(saved.getID())) {
				System.out.println("Saved and read back: fragment " + read.getID() + " '" + read.getName() + "' of template "
						+ read.getTemplate().getRef() + " for " + read.getPredefinedIps());
			}
		}

		CountDownLatch done = new CountDownLatch(1);
		events.addClient(event -> {
			if (event instanceof DeviceConfiguredEvent) {
				DeviceConfiguredEvent configured = (DeviceConfiguredEvent) event;
				System.out.println("Device " + configured.getDevice() + " answered (severity " + configured.getSeverity() + "): "
						+ configured.getErrMessage());
			} else if (event instanceof FragmentConfigurationDoneEvent) {
				done.countDown();
			}
		});
		Map<String, List<String>> devices = DeviceDAO.getInstance().getSysoidOfIPs(saved.getPredefinedIps());
		events.sendAsynchronousEvent(new CommitFragmentEvent("example", saved.getTemplate().getRef(), saved, devices));
		done.await(60, TimeUnit.SECONDS);

		for (String ip : saved.getPredefinedIps()) {
			for (Object configuration : DeviceDAO.getInstance().getDeviceByIp(ip).getReceived()) {
				VlanInfo received = (VlanInfo) ((Map<Integer, Map<Integer, Object>>) configuration).get(1440).get(0);
				System.out.println("Device " + ip + " received action 1440: VLAN enabled " + received.getVlanEnabled() + ", native VLAN "
						+ received.getVlanNativeID());
			}
		}
		System.exit(0);
	}
}
