/*
 * Provides one shared static Commons Logging logger, registered under this class's name.
 */
package com.galretra.ecview.pro.fragment.server.log;

public class LOG {
    public final static org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(LOG.class);
}
