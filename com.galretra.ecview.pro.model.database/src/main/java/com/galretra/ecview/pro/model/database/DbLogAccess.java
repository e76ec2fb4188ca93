/*
 * Holds one shared commons-logging Log, which DbInitializer uses to report started data stores.
 */
package com.galretra.ecview.pro.model.database;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DbLogAccess {

	public static final Log log = LogFactory.getLog(DbLogAccess.class);
}
