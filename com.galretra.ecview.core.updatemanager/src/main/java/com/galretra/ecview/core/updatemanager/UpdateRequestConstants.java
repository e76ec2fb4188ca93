/*
 * Holds the integer codes for update states, requested operations and progress stages, plus a
 * version wildcard, in a class that cannot be instantiated.
 */
package com.galretra.ecview.core.updatemanager;

/**
 * Define constants used by update requests.
 */
public final class UpdateRequestConstants {

	/**
	 * P2UpdateManager.applyChanges returns STATE_NO_UPDATE when p2 reports nothing to update, and
	 * STATE_UPDATE_DONE_SUCESSFULLY after the provisioning job succeeds.
	 */
	public final static int STATE_NO_UPDATE = 1;
	public final static int STATE_UPDATE_FOUND = 2;
	public final static int STATE_NO_VALID_LICENSE = 3;
	public final static int STATE_NO_SUPPORT_LICENSE = 4;
	public final static int STATE_ERROR = 5;
	public final static int STATE_UPDATE_IN_PROGRESS = 6;
	public final static int STATE_ANOTHER_UPDATE_IN_PROGRESS = 7;
	public final static int STATE_UPDATE_CANCELED = 8;
	public final static int STATE_UPDATE_DONE_SUCESSFULLY = 9;

	/**
	 * Operation codes start at zero and share the values 1 to 4 with the state codes, so a code
	 * needs its context to be read.
	 */
	public final static int OP_NO_OPERATION = 0;
	public final static int OP_CHECK_UPDATE = 1;
	public final static int OP_APPLY_UPDATE = 2;
	public final static int OP_CANCEL_UPDATE = 3;
	public final static int OP_REJECT_UPDATE=4;

	/**
	 * Use this constant when checking for updates if any version of the
	 * component is accepted.
	 */
	public final static String ANY_VERSION = "ANY_VERSION";

	/**
	 * Progress stage codes start at 100, above both ranges.
	 */
	public static final int PRO_STATE_DOWNLOAD_REPOSITORY_FILE = 100;
	public static final int PRO_STATE_DOWNLOAD_REPOSITORY_FAILED = 101;
	public static final int PRO_STATE_CHECKING_UPDATE = 102;
	public static final int PRO_STATE_UPDATE_FOUND = 103;
	public static final int PRO_STATE_ACCESSING_UPGRADE = 104;

	private UpdateRequestConstants() {
		// nothing
	}

}
