/*
 * Tests MainDao through the FragmentDAO instance against the test host's database. They cover
 * saving, counting, plain and resolved HQL queries, column reads, asynchronous transactions and
 * persistChanges. They also check failures: null or 0 results, UnavailableDataException with
 * rollback, and exceptions passed back to the waiting thread. The database is shared between
 * tests, so counts are taken as differences, and queries filter on a tag stored in each fragment's
 * description.
 */
package com.galretra.ecview.pro.model.database.dao;

import static org.junit.jupiter.api.Assertions.*;

import ae.sphere.arena.common.exception.persistence.UnavailableDataException;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.TestHost;
import com.galretra.ecview.pro.fragment.database.dao.FragmentDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.hibernate.Session;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainDaoTest {

	private final MainDao dao = FragmentDAO.getInstance();

	/**
	 * JUnit makes a new instance for each test method by default, so each test gets its own tag
	 * and sees only its own fragments through named().
	 */
	private final String tag = UUID.randomUUID().toString();

	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	private Fragment fragment(String name) {
		Fragment fragment = FragmentFactory.eINSTANCE.createFragment();
		fragment.setName(name);
		fragment.setDescription(tag);
		// Each fragment gets one value model, so reads can check that the values collection came
		// back with it.
		fragment.getValues().add(FragmentFactory.eINSTANCE.createValueModel());
		return fragment;
	}

	private List<?> named() {
		// Each named parameter is passed as an Object[] of values. The rollback test expects null
		// here when no fragment carries the tag.
		return dao.getQueryResult("select f.name from Fragment f where f.description = :tag order by f.name",
				Map.of("tag", new Object[] { tag }));
	}

	@Test
	void queriesReadWhatWasSaved() throws Throwable {
		// Taken before saving, since fragments of other tests may already exist.
		int count = dao.getCount("Fragment");
		List<Long> ids = dao.saveAll(List.of(fragment("a"), fragment("b")));
		Fragment c = fragment("c");
		dao.saveOrUpdate(c);
		assertEquals(count + 3, dao.getCount("Fragment"));
		assertEquals(List.of("a", "b", "c"), named());

		// The ids come back in the order of the list given to saveAll.
		Fragment a = (Fragment) dao.getSavedObject("Fragment", ids.get(0));
		assertEquals("a", a.getName());
		assertEquals(1, a.getValues().size());
		assertTrue(dao.getAll("Fragment").stream().anyMatch(f -> ((Fragment) f).getID().equals(c.getID())));
		List<?> columns = dao.getAllColumns("Fragment", new String[] { "name", "description" });
		assertTrue(columns.stream().anyMatch(row -> "b".equals(((Object[]) row)[0]) && tag.equals(((Object[]) row)[1])));

		// The names list binds two values to one parameter. The values check shows that resolved
		// objects arrive with their contained values.
		List<EObject> resolved = dao.getResolvedQueryResult("from Fragment f where f.name in (:names) and f.description = :tag",
				Map.of("names", new Object[] { "a", "c" }, "tag", new Object[] { tag }));
		assertEquals(2, resolved.size());
		assertEquals(1, ((Fragment) resolved.get(0)).getValues().size());

		RootDAO.TransactionPointer pointer = dao.runAsnyc(dao.new TransactionRunnable() {
			public Object run(Session s) {
				return s.createQuery("select count(*) from Fragment f where f.description = :tag").setParameter("tag", tag).uniqueResult();
			}
		});
		// The runnable's return value is what waitUntilFinish gives. HQL count(*) is a Long, hence
		// 3L.
		assertEquals(3L, pointer.waitUntilFinish(10000));
	}

	@Test
	void persistChangesDeletesInsertsAndUpdates() {
		// Saved first so the later persistChanges call works on persisted objects with ids.
		Fragment kept = (Fragment) dao.saveAndReturn(fragment("kept"));
		Fragment gone = (Fragment) dao.saveAndReturn(fragment("gone"));
		kept.setName("changed");
		List<EObject> inserted = new ArrayList<EObject>(List.of(fragment("new")));
		List<EObject> modified = new ArrayList<EObject>(List.of(kept));
		List<EObject> deleted = new ArrayList<EObject>(List.of(gone));
		dao.persistChanges(inserted, modified, deleted);
		// persistChanges is expected to update the passed objects in place: the insert gets an id
		// and the modified object's version becomes 1. After the delete, only "changed" and "new"
		// carry the tag.
		assertNotNull(((Fragment) inserted.get(0)).getID());
		assertEquals(1, ((Fragment) modified.get(0)).getObjectVersion());
		assertEquals(List.of("changed", "new"), named());
	}

	@Test
	void failuresGiveNullOrUnavailableDataAndRollBack() {
		// Unknown entities and invalid HQL give null, or 0 for a count, rather than throwing.
		assertNull(dao.getAll("NoSuchEntity"));
		assertNull(dao.getQueryResult("select nothing from", null));
		assertNull(dao.getSavedObject("NoSuchEntity", 1L));
		assertEquals(0, dao.getCount("NoSuchEntity"));
		// The insert is flushed before the exception, so it has reached the database, and the
		// following named() check shows that the fail handler rolled it back.
		assertThrows(UnavailableDataException.class, () -> dao.run(dao.new TransactionRunnableFailHandler2() {
			public Object run(Session s) {
				s.save(fragment("rolled back"));
				s.flush();
				throw new IllegalStateException("fails after the insert");
			}
		}));
		assertNull(named(), "nothing is left of the rolled-back insert");
		IllegalStateException lost = new IllegalStateException("fails with its connection gone");
		assertSame(lost, assertThrows(UnavailableDataException.class, () -> dao.run(dao.new TransactionRunnableFailHandler2() {
			public Object run(Session s) {
				// Closing the connection makes the rollback fail as well. The assertion checks
				// that the original exception, not the rollback failure, is the cause.
				s.doWork(connection -> connection.close());
				throw lost;
			}
		})).getCause(), "a rollback that fails too keeps the first failure");
		RootDAO.TransactionPointer slow = dao.runAsnyc(dao.new TransactionRunnable() {
			public Object run(Session s) throws Exception {
				Thread.sleep(2000);
				return null;
			}
		});
		// Setting the interrupt flag before waiting makes waitUntilFinish throw
		// InterruptedException, without waiting for the two-second task.
		Thread.currentThread().interrupt();
		assertThrows(InterruptedException.class, () -> slow.waitUntilFinish(0));
		RootDAO.TransactionPointer pointer = dao.runAsnyc(dao.new TransactionRunnable() {
			public Object run(Session s) {
				throw new IllegalStateException("fails in the background");
			}
		});
		// An exception from a plain TransactionRunnable reaches the waiting thread unchanged, not
		// wrapped.
		assertEquals("fails in the background", assertThrows(IllegalStateException.class, () -> pointer.waitUntilFinish(10000)).getMessage());
		RootDAO.TransactionPointer failing = dao.runAsnyc(dao.new TransactionRunnableFailHandler() {
			public Object run(Session s) {
				throw new IllegalStateException("fails before its fail handler");
			}

			public void onFail(Session s) {
				throw new IllegalStateException("the fail handler fails too");
			}
		});
		// When onFail throws too, the waiter still gets the exception from run().
		assertEquals("fails before its fail handler", assertThrows(IllegalStateException.class, () -> failing.waitUntilFinish(10000)).getMessage());
	}
}
