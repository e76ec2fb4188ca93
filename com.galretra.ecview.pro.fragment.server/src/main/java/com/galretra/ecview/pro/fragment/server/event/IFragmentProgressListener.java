/*
 * Receives a progress monitor back when its task is done or cancelled.
 */
package com.galretra.ecview.pro.fragment.server.event;

import ae.sphere.arena.common.event.IArenaProgressMonitor;

public interface IFragmentProgressListener {
	public void done(IArenaProgressMonitor monitor);
	public void cancel(IArenaProgressMonitor monitor);
}
