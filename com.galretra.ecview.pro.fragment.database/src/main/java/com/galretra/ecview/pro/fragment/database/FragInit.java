/*
 * Supplies the fragment database initializer with its settings: an annotation resource path, a
 * properties stream and the EMF packages to register. The packages are the core and fragment
 * packages plus the package of each model class in each template that the template factory
 * returns.
 */
package com.galretra.ecview.pro.fragment.database;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.fragment.Model;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;
import com.galretra.ecview.pro.model.core.CorePackage;
import com.galretra.ecview.pro.model.database.DbInitializer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EPackage;

public class FragInit extends DbInitializer {
	private static final String DB_PROPERTY_PATH = "conf/anm.db.properties";

	@Override
	protected String getPersistenceAnnotation() {
		return "annotations/frag-annotations.xml";
	}
	@Override
	protected InputStream getDbPropertyStream() throws IOException {
		// The relative path resolves against the process working directory; a missing file throws
		// FileNotFoundException, which is an IOException.
		return new FileInputStream(DB_PROPERTY_PATH);
	}
	protected EPackage[] getEPackages() {
		// A set keeps one entry per package even when many templates' models share it, so three
		// models of one package add a single entry; the array order is undefined.
		Set<EPackage> epackages = new HashSet<EPackage>(10);
		epackages.add(CorePackage.eINSTANCE);
		epackages.add(FragmentPackage.eINSTANCE);

		List<FragTemplate> temps = TemplateFactory.getInstance().getTemplates();
		for (FragTemplate fragTemplate : temps) {
			EList<Model> models = fragTemplate.getModels();
			for (Model model : models) {
				epackages.add(model.getEClass().getEPackage());
			}
		}
		return epackages.toArray(new EPackage[epackages.size()]);
	}
}
