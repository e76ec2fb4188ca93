/*
 * Runs FragmentDAO against the store started by the test host. A fragment is saved, read by ID,
 * listed, updated, deleted and saved again. A policy is saved holding one fragment that is already
 * stored and one that is not. The fragment helper builds the same two-value fragment for these
 * tests and for FragmentStartupTest, so every saved record has a known shape.
 */
package com.galretra.ecview.pro.fragment.database;

import static org.junit.jupiter.api.Assertions.*;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.IFragmentPolicy;
import com.galretra.ecview.pro.fragment.TestHost;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.fragment.database.dao.FragmentDAO;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FragmentDAOTest {

	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	/**
	 * Builds a fragment with a scheduler time, the test.values template, two predefined IPs and
	 * two values. The values are created at 1000 * (i + 1) ms, which gives 1000 and 2000 ms after
	 * the epoch.
	 */
	static Fragment fragment(String name) {
		Fragment fragment = FragmentFactory.eINSTANCE.createFragment();
		fragment.setName(name);
		fragment.setDescription("two values");
		fragment.setSchedulerTime("12:30");
		fragment.setTemplate(TemplateFactory.getInstance().getTemplate("test.values"));
		fragment.getPredefinedIps().add("10.0.0.1");
		fragment.getPredefinedIps().add("10.0.0.2");
		for (int i = 0; i < 2; i++) {
			ValueModel value = FragmentFactory.eINSTANCE.createValueModel();
			value.setCreated(new Date(1000L * (i + 1)));
			fragment.getValues().add(value);
		}
		return fragment;
	}

	@Test
	void fragmentIsSavedReadUpdatedAndDeleted() throws Exception {
		FragmentDAO dao = FragmentDAO.getInstance();
		Fragment saved = dao.saveFragAndReturn(fragment("saved"));
		// The returned fragment carries an ID set by the store, together with every field, the
		// ordered IP list and the contained values.
		assertNotNull(saved.getID());
		assertEquals("saved", saved.getName());
		assertEquals("two values", saved.getDescription());
		assertEquals("12:30", saved.getSchedulerTime());
		assertEquals("test.values", saved.getTemplate().getRef());
		assertEquals(List.of("10.0.0.1", "10.0.0.2"), saved.getPredefinedIps());
		assertEquals(2, saved.getValues().size());
		// Index 1 is the value built with i = 1, so 1000 * 2 = 2000 ms; this shows that the order
		// of the values survives the save.
		assertEquals(new Date(2000), saved.getValues().get(1).getCreated());
		// The saved values are contained by the returned fragment itself.
		assertSame(saved, saved.getValues().get(0).eContainer());

		Fragment byId = dao.getFragmentById(saved.getID());
		// Values read back keep their IDs, so a read returns the stored records rather than new
		// ones.
		assertEquals(saved.getValues().get(0).getID(), byId.getValues().get(0).getID());
		assertTrue(dao.getAllFragments().stream().anyMatch(f -> f.getID().equals(saved.getID())));

		byId.setName("renamed");
		byId.getPredefinedIps().remove(0);
		Fragment updated = dao.updateFragmentAndReturn(byId);
		assertEquals("renamed", updated.getName());
		assertEquals(List.of("10.0.0.2"), dao.getFragmentById(saved.getID()).getPredefinedIps());

		// delete answers true, and a later lookup of that ID returns null instead of throwing.
		assertTrue(dao.delete(updated));
		assertNull(dao.getFragmentById(saved.getID()));

		// saveAndReturn is the untyped counterpart, hence the cast. It stores the contained values
		// as well.
		Fragment other = (Fragment) dao.saveAndReturn(fragment("other"));
		assertEquals(2, other.getValues().size());
	}

	@Test
	void policyIsSavedWithItsFragments() throws Exception {
		FragmentDAO dao = FragmentDAO.getInstance();
		IFragmentPolicy policy = FragmentFactory.eINSTANCE.createIFragmentPolicy();
		policy.setName("policy");
		// The first fragment is stored before it joins the policy and the second is not, so saving
		// the policy covers both cases.
		policy.getFragments().add(dao.saveFragAndReturn(fragment("first")));
		policy.getFragments().add(fragment("second"));
		IFragmentPolicy saved = (IFragmentPolicy) dao.saveFragAndReturn(policy);
		IFragmentPolicy read = (IFragmentPolicy) dao.getFragmentById(saved.getID());
		assertEquals(2, read.getFragments().size());
		// The policy's fragments keep their order, and the unsaved second fragment is stored with
		// both its values.
		assertEquals("first", read.getFragments().get(0).getName());
		assertEquals(2, read.getFragments().get(1).getValues().size());
	}
}
