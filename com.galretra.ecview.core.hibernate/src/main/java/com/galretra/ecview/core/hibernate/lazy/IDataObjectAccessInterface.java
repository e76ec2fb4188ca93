package com.galretra.ecview.core.hibernate.lazy;

import org.hibernate.Session;

/**
 * Access to a database that hands out new Hibernate sessions, published
 * through the extension point com.galretra.ecview.core.hibernate.publishingDAO.
 */
public interface IDataObjectAccessInterface {

	/**
	 * Opens a new session; the caller closes it.
	 */
	Session createNewSession();
}
