/*
 * Stand-in for the host's exception: the data could not be persisted.
 */
package ae.sphere.arena.common.exception;

public class PersistDataException extends Exception {

	private static final long serialVersionUID = 1L;

	public PersistDataException(Throwable cause) {
		super(cause);
	}
}
