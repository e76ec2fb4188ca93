package com.galretra.ecview.core.updatemanager.exception;

/**
 * Indicate that another update is already in progress and no updating can be
 * performed at the moment.
 */
public class AnotherUpdateInProgressException extends Exception {

	/**
	 * Fixed so serialized instances stay readable.
	 */
	private static final long serialVersionUID = 1555555555555555555L;

}
