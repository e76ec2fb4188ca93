/*
 * Saves a fragment through FragmentDAO and checks that sessions from ANMSessionProvider and
 * ArenaSessionProvider are open and find it by id with HQL. It also checks that a second
 * getSession works after closing the first, that ArenaSessionProvider keeps the same static
 * provider object across instances, and that an unknown extension id fails with a nested
 * ClassNotFoundException.
 */
package com.galretra.ecview.pro.oda.providers;

import static org.junit.jupiter.api.Assertions.*;

import ae.sphere.arena.oda.domain.ISessionProvider;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.TestHost;
import com.galretra.ecview.pro.fragment.database.dao.FragmentDAO;

import org.hibernate.Session;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SessionProvidersTest {

	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	@Test
	void eachProviderHandsOutSessionsOnTheFragmentDatabase() throws Exception {
		Fragment fragment = FragmentFactory.eINSTANCE.createFragment();
		fragment.setName("for reports");
		Long id = FragmentDAO.getInstance().saveFragAndReturn(fragment).getID();
		for (ISessionProvider provider : new ISessionProvider[] { new ANMSessionProvider(), new ArenaSessionProvider() }) {
			try (Session session = provider.getSession()) {
				assertTrue(session.isOpen());
				assertEquals("for reports", session.createQuery("select f.name from Fragment f where f.id = :id").setParameter("id", id).uniqueResult());
			}
			// Another session after the first was closed, so a closed session does not stop the
			// provider from handing out more.
			provider.getSession().close();
		}
		assertNotNull(ANMSessionProvider.anmSessionProvider);
		Object looked = ArenaSessionProvider.anmSessionProvider;
		new ArenaSessionProvider().getSession().close();
		assertSame(looked, ArenaSessionProvider.anmSessionProvider, "the extension is looked up once");
		// The ClassNotFoundException sits two causes deep under the IllegalStateException.
		assertInstanceOf(ClassNotFoundException.class, assertThrows(IllegalStateException.class,
				() -> ExtensionProvider.initSessionProvider("test.broken")).getCause().getCause());
	}
}
