/*
 * Bundle lifecycle hook: start stores the bundle context in a static field and registers a new
 * DownloadUpdateRepository as a P2UpdateManager listener, and stop unregisters that same instance
 * and clears the context.
 */
package com.galretra.ecview.core.server.updatemanager;

import com.galretra.ecview.core.server.updatemanager.platformrepository.DownloadUpdateRepository;
import com.galretra.ecview.core.updatemanager.p2.P2UpdateManager;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * The activator of the server update bundle: it registers the listener that
 * downloads the update package before an update.
 */
public class Activator implements BundleActivator {

    private static BundleContext context;

    /**
     * Kept so that stop removes exactly the listener instance that start added.
     */
    private DownloadUpdateRepository downloader;

    /**
     * Returns null before start has run and after stop.
     */
    public static BundleContext getContext() {
        return context;
    }

    @Override
    public void start(BundleContext bundleContext) throws Exception {
        context = bundleContext;
        downloader = new DownloadUpdateRepository();
        P2UpdateManager.addListener(downloader);
    }

    @Override
    public void stop(BundleContext bundleContext) throws Exception {
        P2UpdateManager.removeListener(downloader);
        context = null;
    }
}
