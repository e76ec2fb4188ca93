/*
 * Stand-in for the host's utility: primitive values of boxed ones.
 */
package ae.sphere.arena.common.util;

public final class PrimitiveTypesUtil {

	private PrimitiveTypesUtil() {
	}

	public static boolean valueOf(Boolean value) {
		return value != null && value.booleanValue();
	}

	public static int valueOf(Integer value, int defaultValue) {
		return value == null ? defaultValue : value.intValue();
	}
}
