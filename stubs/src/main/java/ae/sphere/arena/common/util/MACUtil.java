/*
 * Stand-in for the host's MAC address utility.
 */
package ae.sphere.arena.common.util;

public final class MACUtil {

	private MACUtil() {
	}

	/** Splits a hex string into its bytes: "E00001" gives "E0:00:01". */
	public static String convertToHexCodes(String hex, char separator) {
		String even = hex.length() % 2 == 0 ? hex : "0" + hex;
		StringBuilder codes = new StringBuilder();
		for (int i = 0; i < even.length(); i += 2) {
			codes.append(i == 0 ? "" : String.valueOf(separator)).append(even, i, i + 2);
		}
		return codes.toString();
	}
}
