/*
 * Provides Hibernate data access for EMF objects on top of RootDAO. Save, update and delete go
 * through the inherited transactional methods, while each query method wraps HQL in a
 * TransactionRunnableFailHandler2 and passes it to run. The overridden run opens a session and
 * runs the handler in one transaction, then commits and closes the session; on failure it rolls
 * back and, for these handlers, records the throwable instead of throwing. The public
 * run(TransactionRunnableFailHandler2) turns a recorded throwable into UnavailableDataException,
 * which each query method catches, logs at trace level and maps to null (or 0 for getCount). Most
 * read methods return DaoUtil deep copies, and persistChanges chains delete, save and update over
 * lists the caller supplies.
 */
package com.galretra.ecview.pro.model.database.dao;

import ae.sphere.arena.common.exception.persistence.UnavailableDataException;

import com.galretra.ecview.pro.model.database.DbLogAccess;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class MainDao extends RootDAO {
	/**
	 * Name that init passes to HbHelper, through getDataSourceName, to find the data store;
	 * changing it has no effect until init runs again, for example through createNewSession.
	 */
	protected String dataSourceName ;
	private static final Log LOG = DbLogAccess.log;
	/**
	 * Property counted by getCount.
	 */
	public static final String BASIC_TO_ID = "e_id";

	public MainDao() {
		super();
	}
	
	/**
	 * With init false the data store stays unset, so setDataStore or createNewSession must run
	 * before any session is opened.
	 */
	public MainDao(String dataSourceName, boolean init) {
		super();
		this.dataSourceName = dataSourceName;
		
		if(init) {
	        init();
		}
    }
	
	
	/**
	 * The cast assumes the mapping generates Long identifiers; any other id type fails with
	 * ClassCastException. This method is synchronized on the DAO instance, as are saveAll, update
	 * and saveOrUpdate, so those calls on one instance run one at a time.
	 */
	public synchronized Long save(EObject object) {
		return (Long)super.save(object);
	}
	@Override
	public synchronized List<Long> saveAll(List objects) {
		return super.saveAll(objects);
	}
	
	 /**
	  * Save element.
	  *
	  * @param object the object
	  *
	  * @return object
	  */
	public EObject saveAndReturn(EObject object) {
		// Calls super.save directly, so this path does not take the instance lock. The save
		// commits in its own transaction before the read-back, which looks the row up by EClass
		// name, used as the HQL entity name, and by the generated id.
		Long id = (Long) super.save(object);
		object = getSavedObject(object.eClass().getName(), id);
		object = getSavedObject(object.eClass().getName(), id);
		// The caller receives a copy made by DaoUtil.deepCopy, not an object tied to the closed
		// session.
		return DaoUtil.deepCopy(object);
	}
	
	 /**
     * Update object.
     *
     * @param object the object
     */
    public synchronized void update(EObject object){
		super.update(object);
	}
    
    @Override
    public synchronized void saveOrUpdate(Object obj) {
    	super.saveOrUpdate(obj);
    }
    
    /**
	  * Update element.
	  *
	  * @param object the object
	  *
	  * @return object
	  */
	public EObject updateAndReturn(EObject object) {
		super.update(object);
		// The id comes from the object's EMF ID attribute, parsed as a decimal: "17" gives 17L. An
		// object without such an attribute, or with a non-numeric id, makes Long.valueOf throw
		// NumberFormatException.
		object = getSavedObject(object.eClass().getName(), Long.valueOf(EcoreUtil.getID(object)));
		object = getSavedObject(object.eClass().getName(), Long.valueOf(EcoreUtil.getID(object)));
		return DaoUtil.deepCopy(object);
	}
	
	/**
     * Delete object.
     *
     * @param object the object
     *
     * @return true, if successful
     */
    public boolean delete(EObject object){
		// The inherited delete either commits or throws through throwException, so reaching this
		// return means the delete committed.
		super.delete(object);
		return true;
	}
    
    /**
	 * Gets all columns.
	 * 
	 * @param tableName
	 *            the table name
	 * @param columns
	 *            the columns
	 * @return the all columns
	 */
	public List<EObject> getAllColumns(String tableName,
			  String[] columns) {

		// For example, columns {"name", "age"} and tableName "Person" build " select name, age
		// from Person"; an empty array leaves nothing between select and from.
		final StringBuilder buffer = new StringBuilder(100);
		buffer.append(" select ");

		for (int i = 0; i < columns.length; i++) {
			buffer.append(columns[i]);
			if (i < columns.length - 1) {
				buffer.append(", ");
			}
		}

		buffer.append(" from ").append(tableName);

		final TransactionRunnableFailHandler2 handler = new TransactionRunnableFailHandler2() {
			@Override
			public Object run(Session session) throws Exception {

				final Query query = session.createQuery(buffer.toString());

				@SuppressWarnings("unchecked")
				final List objects = query.list();
				// Rows are returned as the query yields them, without deep copies; an empty result
				// becomes null.
				if (objects != null && objects.size() > 0) {
					return objects;
				}
				return null;
			}
		};

		try {
			return (List<EObject>) run(handler);
		} catch (UnavailableDataException e) {
			if (DbLogAccess.log.isTraceEnabled()) {
				DbLogAccess.log.trace("getAll", e);
			}
			return null;
		}
	}
	
	/**
	 * Gets all.
	 * 
	 * @param tableName
	 *            the table name
	 * 
	 * @return the all
	 */
	public List<EObject> getAll(String tableName) {

		final TransactionRunnableFailHandler2 handler = new TransactionRunnableFailHandler2() {
			@Override
			public Object run(Session session) throws Exception {

				final Query query = session.createQuery("FROM " + tableName);

				@SuppressWarnings("unchecked")
				final List<EObject> objects = query.list();
				// Each entity is deep-copied while the session is still open. Unlike the other
				// list queries, an empty result is returned as the list itself rather than as
				// null.
				if (objects != null && objects.size() > 0) {
					final List<EObject> result = new ArrayList<EObject>(objects.size());
					for (EObject object : objects) {
						result.add(DaoUtil.deepCopy(object));
					}
					return result;
				}
				return objects;
			}
		};

		try {
			return (List<EObject>) run(handler);
		} catch (UnavailableDataException e) {
			if (DbLogAccess.log.isTraceEnabled()) {
				DbLogAccess.log.trace("getAll", e);
			}
			return null;
		}
	}
	/**
     * Gets the saved object.
     * 
     * @param tableName
     *            the table name
     * @param id
     *            the id
     * 
     * @return the saved object
     */
    public EObject getSavedObject(final String tableName, final Long id) {

		final TransactionRunnableFailHandler2 handler = new TransactionRunnableFailHandler2() {
			@Override
			public Object run(Session session) throws Exception {
				// For example, tableName "Device" and id 5 give "FROM Device where id = 5"; a null
				// id puts the word null into the query.
				final Query query = session.createQuery("FROM " + tableName + " where id = " + id);

				@SuppressWarnings("unchecked")
				final List<EObject> objects = query.list();
				if (objects != null && objects.size() > 0) {
					// Only the first match is copied and returned; no match gives null.
					return DaoUtil.deepCopy(objects.get(0));
				}

				return null;
			}
		};

		try {
			return (EObject) run(handler);
		} catch (UnavailableDataException e) {
			if (DbLogAccess.log.isTraceEnabled()) {
				DbLogAccess.log.trace("getSavedObject", e);
			}
			return null;
		}
	}
	
	/**
	 * Gets the query result.
	 * 
	 * @param queryString
	 *            the query string
	 * @param map
	 *            the map
	 * 
	 * @return the query result
	 */
	public List getQueryResult(final String queryString,
			final Map<String, Object[]> map) {

		final TransactionRunnableFailHandler2 handler = new TransactionRunnableFailHandler2() {
			@Override
			public Object run(Session session) throws Exception {
				final Query query = session.createQuery(queryString);
				DaoUtil.setNamedParameters(map, query);

				final List eObjects = query.list();
				// Rows are returned uncopied and can be scalars or arrays for projection queries;
				// an empty result becomes null.
				if (eObjects != null && eObjects.size() > 0) {
					return eObjects;
				}

				return null;
			}
		};

		try {
			return (List) run(handler);
		} catch (UnavailableDataException e) {
			if (DbLogAccess.log.isTraceEnabled()) {
				DbLogAccess.log.trace("getQueryResult", e);
			}
			return null;
		}
	}
	
	/**
	 * Gets the copied query result.
	 * 
	 * @param queryString
	 *            the query string
	 * @param map
	 *            the map
	 * 
	 * @return the copied query result
	 */
	public List<EObject> getResolvedQueryResult(
			final String queryString, final Map<String, Object[]> map) {

		final TransactionRunnableFailHandler2 handler = new TransactionRunnableFailHandler2() {
			@Override
			public Object run(Session session) throws Exception {
				final Query query = session.createQuery(queryString);
				DaoUtil.setNamedParameters(map, query);

				final List<EObject> eObjects = query.list();
				// Every entity is deep-copied inside the session; an empty result becomes null.
				if (eObjects != null && eObjects.size() > 0) {
					final List<EObject> result = new ArrayList<EObject>(eObjects.size());
					for (EObject eObject : eObjects) {
						result.add(DaoUtil.deepCopy(eObject));
					}
					return result;
				}
				return null;
			}
		};

		try {
			return (List<EObject>) run(handler);
		} catch (UnavailableDataException e) {
			if (DbLogAccess.log.isTraceEnabled()) {
				DbLogAccess.log.trace("getCopiedQueryResult", e);
			}
			return null;
		}
	}
	
	/**
	 * Persist changes.
	 * 
	 * @param insertedObjects
	 *            the inserted objects
	 * @param modifiedObjects
	 *            the modified objects
	 * @param deletedObjects
	 *            the deleted objects
	 */
	public void persistChanges(List insertedObjects,
			List modifiedObjects, List deletedObjects) {
		// The order is deletes, then inserts, then updates. Each call commits in its own
		// transaction, so a failure part way leaves the earlier calls committed.
		final List tempDObjects = new ArrayList(deletedObjects.size());
		if (DbLogAccess.log.isInfoEnabled()) {
			DbLogAccess.log.info("delete" + deletedObjects.size());
		}
		for (Iterator iterator = deletedObjects.iterator();iterator.hasNext();) {
			final EObject deletedObj = (EObject) iterator.next();
			if (DbLogAccess.log.isInfoEnabled()) {
				DbLogAccess.log.info("eObj delete" + deletedObj);
			}
			if (!delete(deletedObj)) {
				tempDObjects.add(deletedObj);
			}
		}
		// deletedObjects keeps only the objects whose delete reported success.
		deletedObjects.removeAll(tempDObjects);

		final List tempIObjects = new ArrayList(insertedObjects.size());
		if (DbLogAccess.log.isInfoEnabled()) {
			DbLogAccess.log.info("insert" + insertedObjects.size());
		}
		for (Iterator iterator = insertedObjects.iterator();iterator.hasNext();) {
			final EObject insertedEObj = (EObject) iterator.next();
			if (DbLogAccess.log.isInfoEnabled()) {
				DbLogAccess.log.info("insert eObj" + insertedEObj);
			}
			EObject savedObj = saveAndReturn(insertedEObj);

			if (savedObj != null) {
				tempIObjects.add(savedObj);
			}
		}
		// The caller's list is refilled with the copies returned by saveAndReturn, so it no longer
		// holds the objects passed in.
		insertedObjects.clear();
		insertedObjects.addAll(tempIObjects);

		final List tempMObjects = new ArrayList(modifiedObjects.size());
		EObject modifiedObj = null;
		for (Iterator iterator = modifiedObjects.iterator();iterator.hasNext();) {
			modifiedObj = (EObject) iterator.next();
			if (DbLogAccess.log.isInfoEnabled()) {
				DbLogAccess.log.info("eObj modify" + modifiedObj);
			}
			// The contains checks use equals against deletedObjects and the already refilled
			// insertedObjects. Skipped objects are dropped from modifiedObjects by the refill
			// below.
			if ((!deletedObjects.contains(modifiedObj))
					&& (!insertedObjects.contains(modifiedObj))) {

				EObject updatedObj = updateAndReturn(modifiedObj);
				if (updatedObj != null) {
					tempMObjects.add(updatedObj);
				}
			}
		}
		// modifiedObjects ends up holding only the copies returned by updateAndReturn.
		modifiedObjects.clear();
		modifiedObjects.addAll(tempMObjects);
	}
	
	/**
	 * Binds each map entry as a named parameter of the query; a null or empty map leaves the query
	 * unchanged.
	 */
	public void assignParameters(final Map<String, Object> parameters, final Query query) {
    	if (parameters == null || parameters.isEmpty()) {
    		if (LOG.isTraceEnabled()) {
    			LOG.trace(" No parameters found for the previous query");
    		}
    		return;
    	}
    	final Set<Map.Entry<String, Object>> entrySet = parameters.entrySet();
    	for (Map.Entry<String, Object> entry : entrySet) {
    		if (LOG.isTraceEnabled()) {
    			LOG.trace("   Parameter found [" + entry.getKey() + " ," + entry.getValue() + "]");
    		}
    		query.setParameter(entry.getKey(), entry.getValue());
    	}
    	
    }
	
	 /**
	  * Adds an onFail that takes the throwable. MainDao.run calls this overload, not
	  * onFail(Session), for any runnable implementing this interface.
	  */
	 public interface TransactionFailHandler2 extends TransactionFailHandler{
	        /**
	         * called when the transaction fails.
	         *
	         * @param th the throwable
	         */
	        void onFail(Throwable th);
	    }

	 /**
	  * Inner class, so each instance belongs to a MainDao. Built with no arguments, run opens and
	  * closes a fresh session with a transaction. Built with a session, run uses that session
	  * without a transaction and leaves it open.
	  */
	 public abstract class TransactionRunnableFailHandler2 extends TransactionRunnable implements TransactionFailHandler2 {
	    	private Session session;
	    	
	    	private Throwable th;
	    	
	    	public TransactionRunnableFailHandler2() {
	    		super();
	    	}
	    	
	    	public TransactionRunnableFailHandler2(Session session) {
	    		super();
	    		this.session = session;
	    	}
	    	/**
	         * {@inheritDoc}
	         */
	        public void onFail(Session s) {
	        }
	        

	        /**
	         * Stores the failure for run(TransactionRunnableFailHandler2) to rethrow; a later
	         * failure overwrites an earlier one.
	         */
	        @Override
	        public void onFail(Throwable th) {
	        	this.th = th;
	        }
	        
	        public Session getSession() { 
	        	return session;
	        }
	        
	        public Throwable getThrowable() {
	        	return th;
	        }
	 }
    
    /**
     * Gets the count.
     * 
     * @param tableName
     *            the table name
     * 
     * @return the count
     */
    public int getCount(final String tableName) {

		final StringBuilder buffer = new StringBuilder(50);
		// For example, tableName "Device" builds "select count(e_id) from Device".
		buffer.append("select count(").append(BASIC_TO_ID).append(") from ").append(tableName);

		final TransactionRunnableFailHandler2 handler = new TransactionRunnableFailHandler2() {
			@Override
			public Object run(Session session) throws Exception {

				final Query query = session.createQuery(buffer.toString());
				final List list = query.list();

				if (list != null && list.size() > 0) {
					return list.get(0);
				}
				// An empty result yields a boxed Integer 0; the caller reads either type through
				// Number.
				return 0;
			}
		};

		try {
			final Number number = (Number) run(handler);
			// A result of [42L] gives 42; intValue keeps only the low 32 bits of a count beyond
			// int range.
			return (number == null ? 0 : number.intValue());
		} catch (UnavailableDataException e) {
			if (DbLogAccess.log.isTraceEnabled()) {
				DbLogAccess.log.trace("getManagedNodeCount", e);
			}
			return 0;
		}
	}

    /**
     * Logs the error, then the base handleError calls throwException, which this class also
     * overrides, so the error is logged a second time before it is thrown.
     */
    @Override
 	protected void handleError(Throwable t) {
 		if (LOG.isErrorEnabled()) {
 			LOG.error("Unable to process the operation", t);
 		}
 		super.handleError(t);
 	}
    

    /**
     * Logs only when error level is enabled. For a HibernateException caused by an SQLException,
     * the chained next exception is logged as well, if present. super then rethrows Hibernate and
     * runtime exceptions as they are and wraps any others.
     */
    @Override
    protected void throwException(Throwable t) {
        if (LOG.isErrorEnabled()) {
        	LOG.error("Unable to process the operation", t);
        	if (t instanceof HibernateException) {
        		HibernateException ex = (HibernateException)t;
        		if (ex.getCause() instanceof SQLException) {
        			SQLException sqlException = (SQLException) ex.getCause();
                	if (sqlException != null) {
                		Throwable nextException = sqlException.getNextException();
                		if (nextException != null) {
                			LOG.error("reason ", nextException);
                		}
                	}
        		}
        	}
        }
        super.throwException(t);
    }

	@Override
	public String getDataSourceName() {
		return this.dataSourceName;
	}
	
	public void setDataSourceName(String name) {
		this.dataSourceName = name;
	}

	/**
	 * Handler failures are recorded through onFail rather than thrown. This method checks the
	 * recorded throwable after the call and raises UnavailableDataException; a successful run
	 * returns the handler's result, which may be null.
	 */
	public Object run(TransactionRunnableFailHandler2 transactionRunnable)
			throws UnavailableDataException {
		
		Object result = run((TransactionRunnable) transactionRunnable);

		if (transactionRunnable.getThrowable() != null) {
			throw new UnavailableDataException(transactionRunnable.getThrowable());
		}

		return result;
	}

	/**
	 * Replaces the base run for every runnable, including those created by RootDAO's save, update
	 * and delete.
	 */
	@Override
	protected Object run(TransactionRunnable transactionRunnable) {
		Transaction tx = null;
		Session s = null;

		// a handler that carries its own session runs in it directly; that session is left open
		if (transactionRunnable instanceof TransactionRunnableFailHandler2) {
			s = ((TransactionRunnableFailHandler2) transactionRunnable).getSession();
			if ( s != null) {
				try {
					return transactionRunnable.run(s);
				} catch (Exception e) {
					try {
						((TransactionRunnableFailHandler2) transactionRunnable).onFail(e);
					} catch (Throwable th) {
						handleError(th);
					}
					// The exception escapes here through throwException, so a session-carrying
					// handler's failure reaches the caller directly rather than as
					// UnavailableDataException.
					throwException(e);
				}
			}
		}

		try {
			s = getSession();
			tx = s.beginTransaction();

			Object obj = transactionRunnable.run(s);
			tx.commit();
			return obj;
		} catch (Throwable e) {
			if(tx != null){
                try {
					tx.rollback();
				} catch (HibernateException e1) {
					e.addSuppressed(e1);
				}
            }
            // Runnables implementing TransactionFailHandler2 get onFail(Throwable) and a null
            // result. Others, including those implementing only TransactionFailHandler, get no
            // callback, and the exception is rethrown.
            if (transactionRunnable instanceof TransactionFailHandler2) {
                try {
                    ((TransactionFailHandler2) transactionRunnable).onFail(e);
                } catch (Throwable th) {
                    handleError(th);
                }
                return null;
            }
            throwException(e);
        }
        finally{
            // Closes only sessions opened in this block; the supplied-session path returns or
            // throws before reaching this try.
            if (s != null && s.isOpen()) {
                s.close();
            }
        }
        // Reached only if throwException returns without throwing, which the base version never
        // does.
        return null;
	}
}
