package com.galretra.ecview.core.updatemanager;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Provide a default implementation, usually better than implementing all the
 * methods in the interface.
 */
public class UpdateProcessAdapter implements IUpdateProcessListener {

	/**
	 * Every callback does nothing, so a subclass overrides only the events it needs.
	 */
	@Override
	public void updateChecked(boolean newUpdateFound, String newVersion) {
	}

	@Override
	public void aboutToUpdate(String currentVersion, String newVersion,
			IProgressMonitor fetchingProgress) {
	}

	@Override
	public void updateDone(int result) {
	}

	@Override
	public void updateAborted() {
	}

	@Override
	public void beforeCheckingUpdate() {
	}

}
