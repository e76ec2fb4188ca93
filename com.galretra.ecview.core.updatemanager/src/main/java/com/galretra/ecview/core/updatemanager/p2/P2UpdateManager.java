package com.galretra.ecview.core.updatemanager.p2;

import ae.sphere.arena.common.exception.ArenaException;

import com.galretra.ecview.core.updatemanager.IUpdateProcessListener;
import com.galretra.ecview.core.updatemanager.UpdateRequestConstants;
import com.galretra.ecview.core.updatemanager.exception.AnotherUpdateInProgressException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.operations.ProvisioningJob;
import org.eclipse.equinox.p2.operations.ProvisioningSession;
import org.eclipse.equinox.p2.operations.UpdateOperation;

/**
 * Provide the methods necessary to support the application updating process.
 * The updating process is seen as a 2-stage process: {@code checkUpdate}
 * tells whether an update is available, {@code applyChanges} performs it.
 * 
 */
public class P2UpdateManager {

	private IProvisioningAgent agent;

	/**
	 * Monitors of running applyChanges calls, keyed by tag, where cancelUpdateOperation finds
	 * them. The map is static and shared by all instances.
	 */
	static Map<Long, IProgressMonitor> monitors = Collections
			.synchronizedMap(new HashMap<>(2));

	/**
	 * Factory to get an update manager.
	 * 
	 * @param agent
	 *            The underlying P2 provisioning agent.
	 * 
	 * @return P2UpdateManager
	 */
	public static P2UpdateManager getInstance(IProvisioningAgent agent) {
		return new P2UpdateManager(agent);
	}

	/**
	 * Constructor.
	 * 
	 * @param agent
	 *            P2 provisioning agent
	 */
	public P2UpdateManager(IProvisioningAgent agent) {
		this.agent = agent;
	}

	/**
	 * Static and shared by every manager instance; listeners are called in registration order on
	 * the updating thread.
	 */
	static List<IUpdateProcessListener> listeners = new Vector<IUpdateProcessListener>(
			2);
	/**
	 * locked and lockingTag change only while holding the class lock. isLocked is static
	 * synchronized, so it takes the same lock.
	 */
	static int locked = 0;
	static long lockingTag = -1;

	private IProgressMonitor progress;

	/**
	 * Scan the P2 provisioning content for new updates/upgrades.
	 * 
	 * @param tag
	 *            A timestamp to be used to recognize the different operations.
	 * @return The upgrade version in case there is one, {@code null} otherwise.
	 * @throws OperationCanceledException
	 * @throws AnotherUpdateInProgressException
	 * @throws ArenaException
	 */
	public String checkUpdate(long tag) throws OperationCanceledException,
			AnotherUpdateInProgressException, ArenaException {
		// checkUpdate refuses only while an applyChanges holds the lock. It never takes the lock
		// itself, so two checks may run at the same time.
		synchronized (P2UpdateManager.class) {
			if (isLocked()) {
				throw new AnotherUpdateInProgressException();
			}
		}

		UpdateOperation operation;
		IProvisioningAgent agent = getAgent();

		notifyBeforeCheckingUpdate();
		operation = checkForUpdates(agent, new NullProgressMonitor());
		if (operation == null) {
			notifyUpdateChecked(false, null);
			return null;
		} else {
			// Only the first possible update's replacement version is reported.
			String version = operation.getPossibleUpdates()[0].replacement
					.getVersion().toString();
			notifyUpdateChecked(true, version);
			return version;
		}
	}

	private IProvisioningAgent getAgent() {
		return agent;
	}

	private void notifyBeforeCheckingUpdate() {
		for (IUpdateProcessListener listener : listeners) {
			listener.beforeCheckingUpdate();
		}
	}

	private void notifyUpdateChecked(boolean newUpdateFound, String newVersion) {
		for (IUpdateProcessListener listener : listeners) {
			listener.updateChecked(newUpdateFound, newVersion);
		}
	}

	UpdateOperation checkForUpdates(IProvisioningAgent agent,
			IProgressMonitor monitor) throws OperationCanceledException,
			ArenaException {
		// Each check builds a new session and operation; nothing is kept between checkUpdate and
		// applyChanges.
		ProvisioningSession session = new ProvisioningSession(agent);
		UpdateOperation operation = new UpdateOperation(session);
		// 200 work units are allocated, and resolving gets 100 of them.
		SubMonitor sub = SubMonitor.convert(monitor,
				"Checking for application updates...", 200);
		IStatus status = operation.resolveModal(sub
				.newChild(100));

		// p2 status code for "nothing to update"
		if (status.getCode() == UpdateOperation.STATUS_NOTHING_TO_UPDATE)
			return null;

		if (status.getSeverity() == IStatus.CANCEL)
			throw new OperationCanceledException();

		// Warnings and info pass through; only an ERROR severity throws.
		if (status.matches(IStatus.ERROR))
			throw new ArenaException(status.toString());

		return operation;
	}

	/**
	 * This method performs the update operation, which means at this stage
	 * we're already updating the components with their newer versions.
	 * 
	 * <b>Pre condition:</b> {@code checkUpdate} have been called.
	 * 
	 * @param tag
	 *            A timestamp to be used to recognize the different operations.
	 * 
	 * @return Final result of the update process, either of:
	 *         <ul>
	 *         <li>{@code STATE_NO_UPDATE}
	 *         <li>{@code STATE_UPDATE_DONE_SUCESSFULLY}
	 *         </ul>
	 * @see UpdateRequestConstants
	 * @throws AnotherUpdateInProgressException
	 *             another upgrade is being processed
	 * @throws OperationCanceledException
	 *             update operation have been canceled during process
	 * @throws ArenaException
	 *             If the update check or the provisioning job fails
	 */
	public int applyChanges(long tag, String version)
			throws AnotherUpdateInProgressException,
			OperationCanceledException, ArenaException {
		synchronized (P2UpdateManager.class) {
			if (isLocked()) {
				throw new AnotherUpdateInProgressException();
			}
			// The lock is taken and the monitor registered in one block, so a cancel for this tag
			// finds the monitor as soon as the lock is visible.
			locked = 1;
			lockingTag = tag;
			// Without setProgressMonitor, a NullProgressMonitor is created and kept in the field
			// for later calls on this instance.
			if (progress == null) {
				progress = new NullProgressMonitor();
			}
			monitors.put(tag, progress);
		}

		try {
			IProvisioningAgent agent = getAgent();

			// The check is repeated with the monitor that cancelUpdateOperation can cancel.
			UpdateOperation operation = checkForUpdates(agent, progress);
			if (operation == null) {
				// This return still passes through the finally block, so the lock is released.
				return UpdateRequestConstants.STATE_NO_UPDATE;
			} else {
				if (progress.isCanceled())
					throw new OperationCanceledException();
				// Listeners run on this thread before the job, so the package download finishes
				// first. A cancel during it is caught by the next check.
				notifyAboutToUpdate(
						null // old version not sure if needed
						,
						operation.getPossibleUpdates()[0].replacement
								.getVersion().toString(), progress);
				if (progress.isCanceled())
					throw new OperationCanceledException();

				ProvisioningJob job = operation.getProvisioningJob(null);
				IStatus status = job.runModal(progress);

				// A cancelled job notifies updateAborted and an error notifies updateDone(ERROR);
				// in both cases the finally block still releases the lock.
				if (status.getSeverity() == IStatus.CANCEL) {
					notifyUpdateAborted();
					throw new OperationCanceledException();
				}

				if (status.matches(IStatus.ERROR)) {
					notifyUpdateDone(IStatus.ERROR);
					throw new ArenaException(status.getMessage());
				}

				notifyUpdateDone(IStatus.OK);
			}
		} finally // ensure unlocking
		{
			// Runs on every exit, including exceptions, so a failed update never leaves the
			// manager locked.
			synchronized (P2UpdateManager.class) {
				locked = 0;
				lockingTag = -1;
				monitors.remove(tag);
			}

		}

		return UpdateRequestConstants.STATE_UPDATE_DONE_SUCESSFULLY;
	}

	private void notifyUpdateDone(int result) {
		for (IUpdateProcessListener listener : listeners) {
			listener.updateDone(result);
		}

	}

	private void notifyUpdateAborted() {
		for (IUpdateProcessListener listener : listeners) {
			listener.updateAborted();
		}

	}

	private void notifyAboutToUpdate(String currentVersion, String newVersion,
			IProgressMonitor progress) {
		for (IUpdateProcessListener listener : listeners) {
			listener.aboutToUpdate(currentVersion, newVersion, progress);
		}
	}

	/**
	 * Is there another update process is be running?
	 * 
	 * @return boolean
	 */
	public static synchronized boolean isLocked() {
		return (locked != 0);
	}

	/**
	 * Cancels the running operation with the given tag, if there is one.
	 * 
	 * @param tag
	 *            the operation tag.
	 * @throws AnotherUpdateInProgressException
	 */
	public static synchronized void cancelUpdateOperation(long tag)
			throws AnotherUpdateInProgressException {
		// Removing the monitor makes a second cancel with the same tag do nothing. The lock stays
		// until applyChanges exits.
		IProgressMonitor mon = monitors.get(tag);
		if (mon != null) {
			mon.setCanceled(true);
			monitors.remove(tag);
		}
	}

	/**
	 * Registers an update listener.
	 * 
	 * @param listener
	 *            IUpdateProcessListener
	 */

	public static void addListener(IUpdateProcessListener listener) {
		listeners.add(listener);
	}

	public static void removeListener(IUpdateProcessListener listener) {
		listeners.remove(listener);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if (agent != null)
			agent.stop();
	}

	/**
	 * Sets the progress monitor used by {@link #applyChanges(long, String)}.
	 * 
	 * @param monitor
	 */
	public void setProgressMonitor(IProgressMonitor monitor) {
		this.progress = monitor;
	}

	public static long getLockingTag() {
		return lockingTag;
	}

}
