/*
 * Stand-in for the host's string utility.
 */
package ae.sphere.arena.common.util;

import java.util.regex.Pattern;

public final class StringUtil {

	public static final Pattern DOT_PATTERN = Pattern.compile("\\.");

	private StringUtil() {
	}
}
