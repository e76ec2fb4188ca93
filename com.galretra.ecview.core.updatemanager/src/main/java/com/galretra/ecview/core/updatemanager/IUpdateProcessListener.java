package com.galretra.ecview.core.updatemanager;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A listener for monitoring the execution of different states of update
 * operations.
 */
public interface IUpdateProcessListener {

	/**
	 * Called by {@link P2UpdateManager} before checking for updates.
	 */
	public void beforeCheckingUpdate();

	/**
	 * Called by {@link P2UpdateManager} when an update operation search
	 * returning with the update result, either {@code true} if we got any
	 * updates, {@code false} otherwise.
	 * 
	 * If updates are found, it returns the version of the new bundle.
	 * 
	 * @param newUpdateFound
	 *            {@code true} if an update is found.
	 * @param newVersion
	 *            version of the new package.
	 */
	public void updateChecked(boolean newUpdateFound, String newVersion);

	/**
	 * Called by {@link P2UpdateManager} just before updating starts.
	 */
	public void aboutToUpdate(String currentVersion, String newVersion,
			IProgressMonitor fetchingProgress);

	/**
	 * Called by {@link P2UpdateManager} when update operation stops reporting
	 * the operation's status.
	 * 
	 * @param result
	 *            The operation's final result.
	 */
	public void updateDone(int result);

	/**
	 * Called by {@link P2UpdateManager} when update operation is canceled.
	 */
	public void updateAborted();

}
