/*
 * Exposes one shared Commons Logging logger, named after this class, for static use.
 */
package com.galretra.ecview.pro.fragment.template.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LOG {
	public static final Log log = LogFactory.getLog(LOG.class);
}
