/*
 * Stand-in for the host's exception: the data could not be read or written.
 */
package ae.sphere.arena.common.exception.persistence;

public class UnavailableDataException extends Exception {

	private static final long serialVersionUID = 1L;

	public UnavailableDataException(Throwable cause) {
		super(cause);
	}
}
