/*
 * Stand-in for the host's general exception.
 */
package ae.sphere.arena.common.exception;

public class ArenaException extends Exception {

	private static final long serialVersionUID = 1L;

	public ArenaException(String message) {
		super(message);
	}
}
