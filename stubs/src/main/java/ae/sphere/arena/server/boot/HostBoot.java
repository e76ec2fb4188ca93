/*
 * Stand-in for the start of the host server (ecView Pro): it does what the
 * host does when it boots and no more.
 *
 * Every folder that holds a META-INF/MANIFEST.MF is a bundle (a part). The
 * plugin.xml of each part, of the registry jar (which declares
 * org.eclipse.core.runtime.adapters) and of the p2 jars is added to an
 * extension registry under its bundle's symbolic name, and that registry
 * becomes the default one that Platform.getExtensionRegistry() answers. The
 * contributed adapter factories are registered with the adapter manager.
 *
 * An embedded Equinox framework runs the bundles; their classes come from the
 * application class path. The p2 bundles of the running install are started
 * with their activators and their service components (among them the
 * provisioning agent provider); the running profile is created when it does
 * not exist yet. Then the parts are installed from their folders and started.
 *
 * Last, the event handlers contributed to ae.sphere.arena.server.eventHandler
 * are registered with the event manager and the startups contributed to
 * ae.sphere.arena.server.startup are run.
 */
package ae.sphere.arena.server.boot;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import ae.sphere.arena.server.eventManager.EventManager;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.equinox.p2.core.IProvisioningAgentProvider;
import org.eclipse.equinox.p2.engine.IProfileRegistry;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class HostBoot {

	/** The id of the profile of the running install. */
	public static final String PROFILE = "ECViewProServer";

	private static final Object TOKEN = new Object();

	private static IExtensionRegistry registry;

	private static Framework framework;

	private HostBoot() {
	}

	/**
	 * Boots the host once with the bundles found in the given folders.
	 */
	public static synchronized IExtensionRegistry boot(File... roots) throws Exception {
		if (registry != null) {
			return registry;
		}
		registry = RegistryFactory.createRegistry(null, TOKEN, null);
		URL registryJar = RegistryFactory.class.getProtectionDomain().getCodeSource().getLocation();
		contribute(new URL("jar:" + registryJar + "!/plugin.xml"), "org.eclipse.equinox.registry");
		Map<URL, Attributes> p2Bundles = new HashMap<URL, Attributes>();
		for (URL manifest : Collections.list(HostBoot.class.getClassLoader().getResources("META-INF/MANIFEST.MF"))) {
			Attributes headers = headers(manifest);
			String name = symbolicName(headers);
			if (name != null && name.startsWith("org.eclipse.equinox.p2.")) {
				p2Bundles.put(manifest, headers);
				contribute(new URL(manifest, "../plugin.xml"), name);
			}
		}
		Map<File, String> parts = new HashMap<File, String>();
		for (File root : roots) {
			File[] dirs = root.listFiles();
			for (File dir : dirs == null ? new File[0] : dirs) {
				File manifest = new File(dir, "META-INF/MANIFEST.MF");
				if (manifest.isFile()) {
					parts.put(dir, symbolicName(headers(manifest.toURI().toURL())));
					contribute(new File(dir, "plugin.xml").toURI().toURL(), parts.get(dir));
				}
			}
		}
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		for (IConfigurationElement factory : registry.getConfigurationElementsFor("org.eclipse.core.runtime.adapters")) {
			registerAdapters(factory);
		}

		startFramework();
		for (Map.Entry<URL, Attributes> p2Bundle : p2Bundles.entrySet()) {
			startP2Bundle(p2Bundle.getKey(), p2Bundle.getValue());
		}
		BundleContext context = framework.getBundleContext();
		IProfileRegistry profiles = context.getService(context.getServiceReference(IProvisioningAgentProvider.class))
				.createAgent(null).getService(IProfileRegistry.class);
		if (profiles.getProfile(IProfileRegistry.SELF) == null) {
			profiles.addProfile(PROFILE);
		}
		for (File dir : parts.keySet()) {
			context.installBundle("reference:file:" + dir.getAbsolutePath()).start();
		}

		for (IConfigurationElement handler : registry.getConfigurationElementsFor("ae.sphere.arena.server.eventHandler")) {
			Object instance = handler.createExecutableExtension("class");
			for (IConfigurationElement event : handler.getChildren("event")) {
				EventManager.getInstance().register(event.getAttribute("id"), instance);
			}
		}
		for (IConfigurationElement startup : registry.getConfigurationElementsFor("ae.sphere.arena.server.startup")) {
			((Runnable) startup.createExecutableExtension("class")).run();
		}
		return registry;
	}

	/** Starts the framework; its state and the p2 data area lie in a new temporary folder. */
	private static void startFramework() throws Exception {
		File area = Files.createTempDirectory("ecview-host").toFile();
		Map<String, String> configuration = new HashMap<String, String>();
		configuration.put("org.osgi.framework.storage", new File(area, "osgi").getPath());
		configuration.put("org.osgi.framework.storage.clean", "onFirstInit");
		configuration.put("org.osgi.framework.bundle.parent", "app");
		configuration.put("org.osgi.framework.bootdelegation", "*");
		configuration.put("eclipse.p2.data.area", new File(area, "p2").toURI().toString());
		configuration.put("eclipse.p2.profile", PROFILE);
		framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(configuration);
		framework.start();
	}

	/**
	 * Starts a p2 bundle of the class path: a bundle of that name runs its
	 * activator, and its service components are registered in its context.
	 */
	private static void startP2Bundle(URL manifestUrl, Attributes headers) throws Exception {
		String name = symbolicName(headers);
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().putValue("Bundle-ManifestVersion", "2");
		manifest.getMainAttributes().putValue("Bundle-SymbolicName", name);
		if (headers.getValue("Bundle-Activator") != null) {
			manifest.getMainAttributes().putValue("Bundle-Activator", headers.getValue("Bundle-Activator"));
		}
		ByteArrayOutputStream jar = new ByteArrayOutputStream();
		new JarOutputStream(jar, manifest).close();
		Bundle bundle = framework.getBundleContext().installBundle(name, new ByteArrayInputStream(jar.toByteArray()));
		bundle.start();
		String components = headers.getValue("Service-Component");
		for (String component : components == null ? new String[0] : components.split(",")) {
			Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new URL(manifestUrl, "../" + component.trim()).toString());
			registerComponent(bundle.getBundleContext(), xml.getDocumentElement());
		}
	}

	/** Registers a service component: its implementation, activated, under each interface it provides. */
	private static void registerComponent(BundleContext context, Element component) throws Exception {
		Element implementation = (Element) component.getElementsByTagName("implementation").item(0);
		Object service = Class.forName(implementation.getAttribute("class")).getDeclaredConstructor().newInstance();
		for (Method method : service.getClass().getMethods()) {
			if (method.getName().equals("activate") && method.getParameterCount() == 1
					&& method.getParameterTypes()[0] == BundleContext.class) {
				method.invoke(service, context);
			}
		}
		Dictionary<String, Object> properties = new Hashtable<String, Object>();
		NodeList propertyElements = component.getElementsByTagName("property");
		for (int i = 0; i < propertyElements.getLength(); i++) {
			Element property = (Element) propertyElements.item(i);
			properties.put(property.getAttribute("name"), property.getAttribute("value"));
		}
		NodeList provides = component.getElementsByTagName("provide");
		for (int i = 0; i < provides.getLength(); i++) {
			context.registerService(((Element) provides.item(i)).getAttribute("interface"), service, properties);
		}
	}

	/** Registers a contributed factory for the adapter types its extension declares. */
	private static void registerAdapters(IConfigurationElement element) throws Exception {
		IAdapterFactory factory = (IAdapterFactory) element.createExecutableExtension("class");
		IConfigurationElement[] adapters = element.getChildren("adapter");
		Class<?>[] types = new Class<?>[adapters.length];
		for (int i = 0; i < adapters.length; i++) {
			types[i] = Class.forName(adapters[i].getAttribute("type"));
		}
		AdapterManager.getDefault().registerAdapters(new IAdapterFactory() {
			@Override
			public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
				return factory.getAdapter(adaptableObject, adapterType);
			}

			@Override
			public Class<?>[] getAdapterList() {
				return types;
			}
		}, Class.forName(element.getAttribute("adaptableType")));
	}

	private static Attributes headers(URL manifest) throws IOException {
		try (InputStream in = manifest.openStream()) {
			return new Manifest(in).getMainAttributes();
		}
	}

	private static String symbolicName(Attributes headers) {
		String name = headers.getValue("Bundle-SymbolicName");
		return name == null ? null : name.split(";")[0].trim();
	}

	/** Adds a plugin.xml, if there is one, to the registry under the name of its bundle. */
	private static void contribute(URL pluginXml, String name) throws IOException {
		try (InputStream in = pluginXml.openStream()) {
			registry.addContribution(in, ContributorFactorySimple.createContributor(name), false, name, null, TOKEN);
		} catch (FileNotFoundException e) {
			// a bundle without extensions
		}
	}
}
