/*
 * Stand-in for the host's converter of the list values of the models.
 */
package ae.sphere.arena.networkManager.common;

public final class StringConverter {

	private StringConverter() {
	}

	/** The entries of a comma-separated list, empty ones included; none for null. */
	public static String[] createStringArrayFromString(String value) {
		return value == null ? new String[0] : value.split(",", -1);
	}
}
