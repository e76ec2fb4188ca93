/*
 * Holds one static Commons Logging logger, named after this class and created once at class load.
 */
package com.galretra.ecview.pro.fragment.server.eap85xx.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LOG {
    public final static Log log = LogFactory.getLog(LOG.class);
}
