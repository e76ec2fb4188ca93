package com.galretra.ecview.pro.fragment.template;

import ae.sphere.arena.common.extension.ExtensionPointHelper;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.Model;
import com.galretra.ecview.pro.fragment.log.LOG;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * Reads fragment templates from the extension point. Each child element names an EPackage through
 * its pkgAccess attribute, and each grandchild names one EClass of that package.
 */
public class TemplateFactory {

	private static final String DESC_ATTR = "description";
	
	protected static final String POINT = "com.galretra.ecview.pro.fragment.fragmentTemplate";
	
	protected static final String NAME_ATTR = "name";

	protected static final String DEVICE_MODELS_ATTR = "deviceModels";

	protected static final String ECLASS_ATTR = "eclass";

	protected static final String EPACKAGE_ATTR = "pkgAccess";

	protected static final String REF_ATTR = "id";

	protected static TemplateFactory INSTANCE = new TemplateFactory();

	public static final Log log = LOG.log;

	/**
	 * Null until first loaded and again after reset. It is volatile so the double-checked read in
	 * getTemplates sees a fully built list.
	 */
	protected volatile List<FragTemplate> templates;

	public FragTemplate getTemplate(String ref) {
		// Before the list is loaded, the template is built straight from its extension and not
		// cached, so every call returns a new object. Here an unresolvable package or class throws
		// instead of being skipped. Once loaded, lookup is a linear scan by ref.
		List<FragTemplate> loaded = templates;
		if (loaded == null) {
			IConfigurationElement extension = ExtensionPointHelper
					.getConfigurationElementFor(POINT, REF_ATTR, ref);
			if (extension == null)
				return null;
			FragTemplate temp = FragmentFactory.eINSTANCE.createFragTemplate();
			temp.setDescription(extension.getAttribute(DESC_ATTR));
			temp.setRef(ref);
			temp.setName(extension.getAttribute(NAME_ATTR));
			temp.setDeviceModels(extension.getAttribute(DEVICE_MODELS_ATTR));
			// Every model records the name of the bundle that contributed the template.
			String bundleId = extension.getContributor().getName();
			IConfigurationElement[] pkgs = extension.getChildren();
			for (int i = 0; i < pkgs.length; i++)
				try {
					EPackage pkg = (EPackage) pkgs[i]
							.createExecutableExtension(EPACKAGE_ATTR);
					IConfigurationElement[] models = pkgs[i].getChildren();
					for (int k = 0; k < models.length; k++) {
						Model m = FragmentFactory.eINSTANCE.createModel();
						m.setBundle(bundleId);
						EClass eclass = (EClass) pkg.getEClassifier(models[k]
								.getAttribute(ECLASS_ATTR));
						if (eclass == null)
							throw new IllegalStateException(
									"could not find class "
											+ models[k]
													.getAttribute(ECLASS_ATTR)
											+ " in package " + pkg.getName());
						m.setEClass(eclass);
						temp.getModels().add(m);
					}
				} catch (CoreException e) {
					throw new IllegalStateException("could not load eclass "
							+ pkgs[i].getAttribute(EPACKAGE_ATTR), e);
				}
			return temp;
		}
		for (FragTemplate match : loaded) {
			if (ref.equals(match.getRef()))
				return match;
		}
		return null;
	}

	public static TemplateFactory getInstance() {
		return INSTANCE;
	}

	public List<FragTemplate> getTemplates() {
		List<FragTemplate> loaded = templates;
		if (loaded == null) {
			// Double-checked: only one thread runs loadTemplates, and the others reuse its result.
			synchronized (this) {
				if (templates == null) {
					templates = loadTemplates();
				}
				loaded = templates;
			}
		}
		return loaded;
	}

	protected List<FragTemplate> loadTemplates() {
		IConfigurationElement[] extensions = ExtensionPointHelper
				.getConfigurationElementsFor(POINT);
		List<FragTemplate> result = new ArrayList<FragTemplate>(
				extensions.length);
		// templates whose package or classes cannot be resolved are left out
		nextTemplate: for (int j = 0; j < extensions.length; j++) {
			FragTemplate temp = FragmentFactory.eINSTANCE.createFragTemplate();
			IConfigurationElement extension = extensions[j];
			temp.setDescription(extension.getAttribute(DESC_ATTR));
			temp.setName(extension.getAttribute(NAME_ATTR));
			temp.setRef(extension.getAttribute(REF_ATTR));
			temp.setDeviceModels(extension.getAttribute(DEVICE_MODELS_ATTR));
			String bundleId = extension.getContributor().getName();
			IConfigurationElement[] epackage = extension.getChildren();
			for (int i = 0; i < epackage.length; i++) {
				try {
					EPackage pkg = (EPackage) epackage[i]
							.createExecutableExtension(EPACKAGE_ATTR);
					IConfigurationElement[] models = epackage[i].getChildren();
					for (int k = 0; k < models.length; k++) {
						Model m = FragmentFactory.eINSTANCE.createModel();
						m.setBundle(bundleId);
						EClass eclass = (EClass) pkg.getEClassifier(models[k]
								.getAttribute(ECLASS_ATTR));
						if (eclass == null) {
							log
									.error("could not find class "
											+ models[k]
													.getAttribute(ECLASS_ATTR)
											+ " in package " + pkg.getName());
							// Drops the whole template, including models already added to it, not
							// only this class.
							continue nextTemplate;
						}
						m.setEClass(eclass);
						temp.getModels().add(m);
					}
				} catch (CoreException e) {
					log.error("could not init class "
							+ epackage[i].getAttribute(EPACKAGE_ATTR), e);
					continue nextTemplate;
				}
			}
			result.add(temp);
		}
		return result;
	}

	/**
	 * Synchronized like the load in getTemplates, so a reset never interleaves with a load. The
	 * next getTemplates call reloads from the registry.
	 */
	public synchronized void reset() {
		templates = null;
	}
}
