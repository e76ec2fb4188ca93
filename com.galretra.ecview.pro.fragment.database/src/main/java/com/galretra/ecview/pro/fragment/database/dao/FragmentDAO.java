/*
 * Data access for Fragment objects in the store named Fragment_DB, shared through one static
 * instance. Save and update delegate to the base class, log any failure and rethrow it as
 * UnavailableDataException. The two reads build HQL from the Fragment EClass name, hand a session
 * callback to the inherited run method and pass each result through DaoUtil.deepCopy before
 * returning it.
 */
package com.galretra.ecview.pro.fragment.database.dao;

import ae.sphere.arena.common.exception.persistence.UnavailableDataException;

import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.model.database.DbLogAccess;
import com.galretra.ecview.pro.model.database.dao.DaoUtil;
import com.galretra.ecview.pro.model.database.dao.MainDao;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.hibernate.Query;
import org.hibernate.Session;

public class FragmentDAO extends MainDao {
	
public static final String DB_STORE_NAME = "Fragment_DB"; 

	/**
	 * Created eagerly when the class loads; the public constructor still lets other instances be
	 * made.
	 */
	private static  FragmentDAO instance = new FragmentDAO();

	public FragmentDAO() {
		super(DB_STORE_NAME, false);
	}

	public static FragmentDAO getInstance() {
		return instance;
	}
	
	
	
	/**
	 * Catching Throwable means Errors, and a ClassCastException when the stored object is not a
	 * Fragment, are also logged and wrapped.
	 */
	public Fragment saveFragAndReturn(final EObject object) throws UnavailableDataException{
		try {
			return (Fragment) super.saveAndReturn(object);
		} catch (Throwable e) {
			DbLogAccess.log.error(e);
			throw new UnavailableDataException(e);
		}
		
	}
	
	public Fragment updateFragmentAndReturn(final Fragment object)
	throws UnavailableDataException {
		try{
			return (Fragment) super.updateAndReturn(object);
		}catch (Throwable e)
		{
			DbLogAccess.log.error(e);
			throw new UnavailableDataException(e);
		}
	}
			
	public List<Fragment> getAllFragments() throws UnavailableDataException {
		final TransactionRunnableFailHandler2 getAllInTransactionMethod =
			new TransactionRunnableFailHandler2() {
				public Object run(final Session session) throws Exception {
					// The entity name comes from the Fragment EClass, so the query follows that
					// class's name.
					final Query query = session.createQuery("FROM "
							+ FragmentPackage.eINSTANCE.getFragment().getName());
					final List<EObject> obs = query.list();
					// A null or empty result is returned as it is, without going through deepCopy.
					if (null != obs && obs.size() > 0) {
						final List<EObject> result = new ArrayList<EObject>(obs
								.size());
						for (final EObject next : obs) {
							result.add(DaoUtil.deepCopy(next));
						}
						return result;
					} else
						return obs;
				}
			};
		try {
			return (List<Fragment>) run(getAllInTransactionMethod);
		} catch (final UnavailableDataException e) {
			if (DbLogAccess.log.isTraceEnabled())
				DbLogAccess.log.trace("getAll", e);
			throw e;
		}
	}
	
	public Fragment getFragmentById(final Long id) throws UnavailableDataException
	{
		final TransactionRunnableFailHandler2 getByIdInTransactionMethod =
			new TransactionRunnableFailHandler2() {
				public Object run(final Session session) throws Exception {
					final Query query = session.createQuery("FROM "
							+ FragmentPackage.eINSTANCE.getFragment().getName()
							+ " where id = :THE_ID "
							);
					// id must not be null, since setLong takes a primitive long and unboxing null
					// throws NullPointerException.
					query.setLong("THE_ID", id);
					
					// uniqueResult gives null when no row matches and throws when more than one
					// does.
					final Fragment f = (Fragment) query.uniqueResult();
					return DaoUtil.deepCopy(f);
				}
			};
		try {
			return (Fragment) run(getByIdInTransactionMethod);
		} catch (final UnavailableDataException e) {
			if (DbLogAccess.log.isTraceEnabled())
				DbLogAccess.log.error("Unable to get fragment of Id "+id, e);
			throw e;
		}
	}
	
}
