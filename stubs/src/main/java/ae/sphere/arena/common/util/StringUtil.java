/*
 * Stand-in for the host's string utility.
 */
package ae.sphere.arena.common.util;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public final class StringUtil {

	public static final Pattern DOT_PATTERN = Pattern.compile("\\.");

	private StringUtil() {
	}

	public static boolean isEmpty(String value) {
		return value == null || value.isEmpty();
	}

	/** An IPv4 address as the string of its four bytes in the given charset. */
	public static String ipEncode(String ip, String charset) throws UnsupportedEncodingException {
		return new String(IPUtil.parseIpv4(ip), charset);
	}
}
