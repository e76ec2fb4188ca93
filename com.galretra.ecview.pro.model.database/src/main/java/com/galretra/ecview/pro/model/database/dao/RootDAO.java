package com.galretra.ecview.pro.model.database.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.TimeLimitExceededException;

import com.galretra.ecview.core.hibernate.lazy.IDataObjectAccessInterface;

import org.eclipse.emf.teneo.hibernate.HbDataStore;
import org.eclipse.emf.teneo.hibernate.HbHelper;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * Base DAO: each operation opens its own session and transaction on datastore, commits on return,
 * rolls back on any Throwable and always closes the session.
 */
public abstract class RootDAO implements IDataObjectAccessInterface {
	protected HbDataStore datastore;

	/**
	 * Finds the store registered under getDataSourceName(), such as one created by DbInitializer
	 * under that name.
	 */
	protected void init() {
        datastore = HbHelper.INSTANCE.getDataStore(getDataSourceName());
    }
	
	/**
     * This method is used to return the data source name.
     */
    protected abstract String getDataSourceName();
    
	/**
     * Save element.
     *
     * @param obj the obj
     *
     * @return serializable
     */
    protected Serializable save(final Object obj) {
        return (Serializable) run(new TransactionRunnable(){

            @Override
            public Object run(Session s) {
                return s.save(obj);
            }});
    }
    
    /**
     * Save elements.
     *
     * @param objects the objects
     *
     * @return the generated ids
     */
    protected List<Long> saveAll(final List objects) {
    	// All objects are saved in one transaction, so one failure rolls back the whole batch;
    	// every generated id must be a Long.
    	final List<Long> idList = new ArrayList<Long>(objects.size());
        run(new TransactionRunnable(){
            @Override
            public Object run(Session s) {
            	for (Object obj: objects) {
            		idList.add((Long) s.save(obj));
            	}
            	return idList;
            }});
        return idList;
    }
    
	/**
     * Save or update.
     *
     * @param obj the obj
     */
    protected void saveOrUpdate(final Object obj) {
        run(new TransactionRunnable(){
            @Override
            public Object run(Session s) {
                s.saveOrUpdate(obj);
                return null;
            }});
    }
    
	/**
     * Update object in DB directly
     *
     * @param obj the obj
     */
    protected void update(final Object obj){
        run(new TransactionRunnable(){

            @Override
            public Object run(Session s) {
                s.update(obj);
                return null;
            }});
    }
	
	
	/**
     * Delete the elements returned by the query.
     *
     * @param query the query
     *
     * @return int
     */
    protected int delete(final Query query){
        final Integer rtn = (Integer) run(new TransactionRunnable(){
            @Override
            public Object run(Session s) {
                return delete(query, s);
            }});
        return rtn.intValue();
    }
    
	/**
     * Delete the elements returned by the query.
     *
     * @param query the query
     * @param s the session
     *
     * @return int
     */
    protected int delete(final Query query, Session s){
        // Loads every match and deletes them one by one in s; returns how many there were, 0 for
        // none.
        final List list = query.list();
        for (final Iterator iterator = list.iterator(); iterator.hasNext();) {
        	s.delete(iterator.next());
		}
        return list.size();
    }
	/**
     * Delete element.
     *
     * @param obj the obj
     *
     */
    protected void delete(final Object obj){
        run(new TransactionRunnable(){
            @Override
            public Object run(Session s) {
                s.delete(obj);
                return null;
            }});
    }
    
    /**
     * Run.
     *
     * @param transactionRunnable the transaction runnable
     *
     * @return object
     */
    protected Object run(TransactionRunnable transactionRunnable){
    	Transaction tx = null;
    	Session s = null;
        try {
            s = getSession();
            tx = s.beginTransaction();
       
            Object obj = transactionRunnable.run(s);
            tx.commit();
            return obj;
        }
        catch (Throwable e) {
            // A rollback failure is attached as suppressed, so the original cause is the one
            // thrown.
            if(tx != null){
                try {
					tx.rollback();
				} catch (HibernateException e1) {
					e.addSuppressed(e1);
				}
            }
            // The callback gets the session before finally closes it. An error it throws goes to
            // handleError, which here throws it in place of the original cause.
            if (transactionRunnable instanceof TransactionFailHandler) {
                try {
                    ((TransactionFailHandler) transactionRunnable).onFail(s);
                } catch (Throwable th) {
                    handleError(th);
                }
            }
            throwException(e);
        }
        finally{
            if (s != null && s.isOpen()) {
                s.close();
            }
        }
        // Reached only if an override of throwException returns without throwing.
        return null;
    }
    
    /**
     * Opens a new session, without the transaction logic primitives, for
     * example <code>  session.saveOrUpdate(...) </code> <br>
     * When you are done then you must close it <code>session.close()</code>
     *
     * @return a {@link org.hibernate.Session} object.
     */
    public Session getSession() {
    	// Every call opens a new session that the caller must close; it fails if no data store has
    	// been set or looked up.
    	final SessionFactory sessionFactory = datastore.getSessionFactory();
        return sessionFactory.openSession();
    }
    
    /**
     * Opens a new session on the data store registered under the data source name.
     */
    public Session createNewSession() {
        // Looks the store up again on each call, so a store registered again under the same name
        // is used.
        init();
        return getSession();
    }

    /**
     * <p>setDataStore.</p>
     *
     * @param datastore a {@link org.eclipse.emf.teneo.hibernate.HbDataStore} object.
     */
    public void setDataStore(final HbDataStore datastore) {
        this.datastore = datastore;
    }
    
    /**
     * The transaction runnable.
     *
     */
    public abstract class TransactionRunnable {
        /**
         * This method is run only once with a new open session and will
         * commit the transaction after the it returns
         *
         * @param s session
         * @return The result of this object of the TransactionRunnable
         */
        public abstract Object run(Session s) throws Exception;
    }
    
    /**
     * The transaction runnable with error handling support.
     *
     */
    public abstract class TransactionRunnableFailHandler extends TransactionRunnable implements TransactionFailHandler{
    }
    
    /**
     * Execute the callback when the runnable fails.
     *
     */
    public interface TransactionFailHandler{
        /**
         * called when the transaction fails.
         */
        void onFail(Session s);
    }
    
    /**
     * Handle error.
     *
     * @param t the t
     */
    protected void handleError(Throwable t){
    	// By default an error is thrown, not swallowed.
    	throwException(t);
    }
    
    /**
     * Throw exception.
     *
     * @param t the t
     */
    protected void throwException(Throwable t){
    	// Hibernate and other unchecked exceptions are thrown as they are; checked ones are
    	// wrapped in HibernateException.
    	if(t instanceof HibernateException){
    		throw (HibernateException)t;
    	}
    	if(t instanceof RuntimeException){
    		throw (RuntimeException)t;
    	}
        throw new HibernateException(t);
    }

    /**
     * Run asnyc.
     *
     * @param transactionRunnable the transaction runnable
     *
     * @return transaction pointer
     */
    protected TransactionPointer runAsnyc(TransactionRunnable transactionRunnable){
        // Runs on a new thread with its own session and returns at once; the result is read
        // through the pointer.
        final TransactionPointer transactionPointer = new TransactionPointer(transactionRunnable);
        final ThreadRunner threadRunner = new ThreadRunner(transactionPointer);
        threadRunner.start();
        return transactionPointer;
    }
    
	
    /**
     * Holder shared by the worker thread and the caller. The fields are volatile, so the worker's
     * writes are seen by the thread that polls.
     */
    public static class TransactionPointer{
        private TransactionRunnable transactionRunnable;
        private volatile Throwable thrownException;
        private volatile Object returnValue;
        private volatile boolean hasCompleted = false;
        public TransactionPointer(TransactionRunnable transactionRunnable) {
            this.transactionRunnable = transactionRunnable;
        }
        public boolean hasCompleted(){
            return hasCompleted;
        }
        public void complete(){
            this.hasCompleted = true;
        }
        public Object getReturnValue() {
            return returnValue;
        }
        public void setReturnValue(Object returnValue) {
            this.returnValue = returnValue;
        }
        public Throwable getThrownException() {
            return thrownException;
        }
        public void setThrownException(Throwable thrownException) {
            this.thrownException = thrownException;
        }
        public TransactionRunnable getTransactionRunnable() {
            return transactionRunnable;
        }
        public void setTransactionRunnable(TransactionRunnable transactionRunnable) {
            this.transactionRunnable = transactionRunnable;
        }
        /**
         * Polls every 50 ms. A timeout of 0 or less waits without limit; e.g. 200 gives up after
         * about four polls with TimeLimitExceededException. A recorded exception is rethrown as it
         * is.
         */
        public Object waitUntilFinish(long timeout) throws Throwable{
            long killTime = -1;
            if(timeout > 0){
                killTime = System.currentTimeMillis()+timeout;
            }
            do{
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw e;
                }
            }while(hasCompleted == false && ((killTime > 0 && System.currentTimeMillis() < killTime)||killTime <= 0));
            if(hasCompleted == false ){
                throw new TimeLimitExceededException();
            }
            if(thrownException != null){
                throw thrownException;
            }
            return returnValue;
        }
    }
    
    private class ThreadRunner extends Thread{
        private TransactionPointer transactionPointer;
        public ThreadRunner(TransactionPointer transactionPointer) {
            this.transactionPointer = transactionPointer;
        }
        @Override
        public void run() {
            Transaction tx = null;
            Session s = null;
            try {
                s = getSession();
                tx = s.beginTransaction();
           
                Object obj = transactionPointer.getTransactionRunnable().run(s);
                tx.commit();
                transactionPointer.setReturnValue(obj);
            }
            catch (Throwable e) {
                // The cause goes to the pointer instead of being thrown, since nothing on this
                // thread could catch it.
                transactionPointer.setThrownException(e);
                if(tx != null){
                    try {
    					tx.rollback();
    				} catch (HibernateException e1) {
    					e.addSuppressed(e1);
    				}
                }
                
                if(transactionPointer.getTransactionRunnable() instanceof TransactionFailHandler){
                    try {
                        ((TransactionFailHandler)transactionPointer.getTransactionRunnable()).onFail(s);
                    } catch (Throwable th) {
                        // If the callback fails, handleError throws on the worker thread; finally
                        // still marks the pointer complete first.
                        handleError(th);
                    }
                }
            }finally{
                try{
                    if(s != null && s.isOpen()){
                        s.close();
                    }
                } catch (HibernateException e) {
                    // A close failure replaces any exception recorded earlier.
                    transactionPointer.setThrownException(e);
                }
                // Set last, after the value or exception, so a caller that sees the pointer
                // complete can read either.
                transactionPointer.complete();
            }
        }
    }
}
