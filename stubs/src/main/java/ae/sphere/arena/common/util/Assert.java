/*
 * Stand-in for the host's assertions.
 */
package ae.sphere.arena.common.util;

public final class Assert {

	private Assert() {
	}

	public static void isNotNull(Object object, String message) {
		if (object == null) {
			throw new IllegalArgumentException(message);
		}
	}
}
