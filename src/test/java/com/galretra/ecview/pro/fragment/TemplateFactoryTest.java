/*
 * Checks how TemplateFactory serves the templates the test host registers. It covers lookup by
 * ref, the full template list, and refs whose model class or package cannot be loaded. It also
 * checks that a template's device-models pattern decides which device model strings it is
 * compatible with.
 */
package com.galretra.ecview.pro.fragment;

import static org.junit.jupiter.api.Assertions.*;

import com.galretra.ecview.pro.fragment.template.TemplateFactory;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TemplateFactoryTest {

	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	@Test
	void templatesComeFromTheRegistry() {
		TemplateFactory factory = TemplateFactory.getInstance();
		factory.reset();
		FragTemplate single = factory.getTemplate("test.values");
		assertEquals("Two value models", single.getDescription());
		assertEquals(2, single.getModels().size());
		// An unknown ref gives null. A registered ref whose model class cannot be loaded throws
		// IllegalStateException, and the message names the class.
		assertNull(factory.getTemplate("no.such.template"));
		assertThrows(IllegalStateException.class, () -> factory.getTemplate("test.unknown"));
		assertEquals("could not load eclass com.galretra.ecview.pro.fragment.NoSuchAccess",
				assertThrows(IllegalStateException.class, () -> factory.getTemplate("test.nopackage")).getMessage());

		List<FragTemplate> templates = factory.getTemplates();
		// getTemplates does not throw for those broken entries; it leaves them out of the returned
		// list.
		assertNull(find(templates, "test.unknown"), "a template naming an unknown class is left out");
		assertNull(find(templates, "test.nopackage"), "a template whose package cannot be had is left out");
		FragTemplate template = find(templates, "test.values");
		assertEquals("Test values", template.getName());
		// deviceModels is kept as a regular expression, anchored at the start and with the dots
		// escaped.
		assertEquals("^\\.1\\.3\\.6\\.1\\.4\\.1\\.259\\.", template.getDeviceModels());
		Model model = template.getModels().get(0);
		assertSame(FragmentPackage.Literals.VALUE_MODEL, model.getEClass());
		assertEquals("com.galretra.ecview.pro.fragment.test", model.getBundle());
		// Repeated lookups of the same ref give the same template instance that appears in the
		// list.
		assertSame(template, factory.getTemplate("test.values"));
		assertNull(factory.getTemplate("no.such.template"));
	}

	@Test
	void templateIsCompatibleWithTheDeviceModelsItNames() {
		FragTemplate template = TemplateFactory.getInstance().getTemplate("test.values");
		// A model string that begins with the prefix named by the pattern is compatible; one with
		// a different prefix is not.
		assertTrue(template.compatible(".1.3.6.1.4.1.259.10.1.27.101"));
		assertFalse(template.compatible(".1.3.6.1.4.1.9.1.1"));
	}

	/**
	 * Linear search by ref that returns null when nothing matches; the assertions above use that
	 * null to show a template was left out.
	 */
	private static FragTemplate find(List<FragTemplate> templates, String ref) {
		for (FragTemplate template : templates) {
			if (ref.equals(template.getRef())) {
				return template;
			}
		}
		return null;
	}
}
