/*
 * Checks the fragment store's life cycle. A reconnect event replaces the Teneo data store
 * registered under FragmentDAO.DB_STORE_NAME, and data saved before the reconnect can still be
 * read afterwards. The store holds exactly the core package, the fragment package and the packages
 * of the templates' model classes.
 */
package com.galretra.ecview.pro.fragment.database;

import static org.junit.jupiter.api.Assertions.*;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.configurationManager.event.fragment.GetAllFragTemplatesEvent;
import ae.sphere.arena.server.eventManager.EventManager;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.fragment.Model;
import com.galretra.ecview.pro.fragment.TestHost;
import com.galretra.ecview.pro.fragment.database.dao.FragmentDAO;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;
import com.galretra.ecview.pro.model.core.CorePackage;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.teneo.hibernate.HbHelper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FragmentStartupTest {

	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	@Test
	void reconnectEventRestartsTheStoreAndKeepsTheData() throws Exception {
		// Saved before the reconnect, so the read afterwards shows that the data outlives the old
		// store object.
		Fragment saved = FragmentDAO.getInstance().saveFragAndReturn(FragmentDAOTest.fragment("before reconnect"));
		Object store = HbHelper.INSTANCE.getDataStore(FragmentDAO.DB_STORE_NAME);
		EventManager.getInstance().sendSynchronousEvent(new GetAllFragTemplatesEvent());
		// The reconnect is sent as a plain ArenaEvent that carries only the event's class name.
		EventManager.getInstance().sendServerEvent(new ArenaEvent("ae.sphere.arena.common.event.connection.ReconnectFragmentDBEvent"));
		// assertNotSame shows that the reconnect registered a new store object instead of keeping
		// the old one.
		assertNotSame(store, HbHelper.INSTANCE.getDataStore(FragmentDAO.DB_STORE_NAME));
		assertEquals("before reconnect", FragmentDAO.getInstance().getFragmentById(saved.getID()).getName());
		// A save after the reconnect still gets an ID, so the new store accepts writes.
		assertNotNull(FragmentDAO.getInstance().saveFragAndReturn(FragmentDAOTest.fragment("after reconnect")).getID());
	}

	@Test
	void storeHoldsTheCoreFragmentAndTemplatePackages() {
		// The expected set grows with the package of every model class of every template; packages
		// that repeat fold into the set.
		Set<EPackage> expected = new HashSet<EPackage>(Set.of(CorePackage.eINSTANCE, FragmentPackage.eINSTANCE));
		for (FragTemplate template : TemplateFactory.getInstance().getTemplates()) {
			for (Model model : template.getModels()) {
				expected.add(model.getEClass().getEPackage());
			}
		}
		// FragInit's package list and the live store's list must both equal that set. Set.of would
		// also throw if either list named a package twice.
		assertEquals(expected, Set.of(new FragInit().getEPackages()));
		assertEquals(expected, Set.of(HbHelper.INSTANCE.getDataStore(FragmentDAO.DB_STORE_NAME).getEPackages()));
	}
}
