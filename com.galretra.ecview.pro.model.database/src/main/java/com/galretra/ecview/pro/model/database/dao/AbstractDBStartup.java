package com.galretra.ecview.pro.model.database.dao;

import com.galretra.ecview.pro.model.database.DbInitializer;

/**
 * Starts the data store of a root DAO when the host starts.
 */
public abstract class AbstractDBStartup implements Runnable {

	protected abstract DbInitializer getDbInitializer();

	protected abstract RootDAO getRootDAO();

	/**
	 * Starts the data store and hands it to the DAO.
	 */
	public void run() {
		RootDAO dao = getRootDAO();
		try {
			// Any failure, checked or not, becomes an IllegalStateException naming the data
			// source, since run() may not throw checked exceptions.
			dao.setDataStore(getDbInitializer().initialize(dao.getDataSourceName()));
		} catch (Exception e) {
			throw new IllegalStateException("could not start the data store " + dao.getDataSourceName(), e);
		}
	}

	/**
	 * Closes the data store of the DAO and starts it again.
	 */
	public void restart() {
		// The old store is closed before run() replaces it; with no store yet, restart() only
		// runs.
		if (getRootDAO().datastore != null) {
			getRootDAO().datastore.close();
		}
		run();
	}
}
