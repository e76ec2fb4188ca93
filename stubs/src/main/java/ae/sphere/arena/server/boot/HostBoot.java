/*
 * Stand-in for the start of the host server (ecView Pro): it does what the
 * host does when it boots and no more. Every folder that holds a
 * META-INF/MANIFEST.MF is a bundle; its plugin.xml is added to an extension
 * registry under the bundle's symbolic name, and that registry becomes the
 * default one that Platform.getExtensionRegistry() answers; the registry's own
 * plugin.xml declares org.eclipse.core.runtime.adapters, whose adapter
 * factories are registered with the adapter manager. Then the event
 * handlers contributed to ae.sphere.arena.server.eventHandler are registered
 * with the event manager and the startups contributed to
 * ae.sphere.arena.server.startup are run.
 */
package ae.sphere.arena.server.boot;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.jar.Manifest;

import ae.sphere.arena.server.eventManager.EventManager;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public final class HostBoot {

	private static final Object TOKEN = new Object();

	private static IExtensionRegistry registry;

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
		try (InputStream in = new URL("jar:" + registryJar + "!/plugin.xml").openStream()) {
			registry.addContribution(in, ContributorFactorySimple.createContributor("org.eclipse.equinox.registry"), false,
					"org.eclipse.equinox.registry", null, TOKEN);
		}
		for (File root : roots) {
			File[] dirs = root.listFiles();
			for (File dir : dirs == null ? new File[0] : dirs) {
				File manifest = new File(dir, "META-INF/MANIFEST.MF");
				if (manifest.isFile()) {
					addBundle(dir, symbolicName(manifest));
				}
			}
		}
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		for (IConfigurationElement factory : registry.getConfigurationElementsFor("org.eclipse.core.runtime.adapters")) {
			registerAdapters(factory);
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

	private static String symbolicName(File manifest) throws IOException {
		try (InputStream in = new FileInputStream(manifest)) {
			String name = new Manifest(in).getMainAttributes().getValue("Bundle-SymbolicName");
			return name.split(";")[0].trim();
		}
	}

	private static void addBundle(File dir, String name) throws IOException {
		File pluginXml = new File(dir, "plugin.xml");
		if (pluginXml.isFile()) {
			try (InputStream in = new FileInputStream(pluginXml)) {
				registry.addContribution(in, ContributorFactorySimple.createContributor(name), false, name, null, TOKEN);
			}
		}
	}
}
