/*
 * Stand-in for the host's IPv4 utility.
 */
package ae.sphere.arena.common.util;

public final class IPUtil {

	private IPUtil() {
	}

	/** The four bytes of a dotted IPv4 address. */
	public static byte[] parseIpv4(String ip) {
		String[] parts = StringUtil.DOT_PATTERN.split(ip.trim());
		if (parts.length != 4) {
			throw new IllegalArgumentException("not an IPv4 address: " + ip);
		}
		byte[] bytes = new byte[4];
		for (int i = 0; i < 4; i++) {
			int part = Integer.parseInt(parts[i]);
			if (part < 0 || part > 255) {
				throw new IllegalArgumentException("not an IPv4 address: " + ip);
			}
			bytes[i] = (byte) part;
		}
		return bytes;
	}

	/** The eight hex digits of an IPv4 address. */
	public static String toHex(String ip) {
		return String.format("%08X", toLong(ip));
	}

	private static long toLong(String ip) {
		long value = 0;
		for (byte part : parseIpv4(ip)) {
			value = (value << 8) | (part & 0xff);
		}
		return value;
	}

	private static String toIp(long value) {
		return ((value >> 24) & 0xff) + "." + ((value >> 16) & 0xff) + "." + ((value >> 8) & 0xff) + "." + (value & 0xff);
	}

	/**
	 * The address step places after ip; the network and broadcast addresses of
	 * the subnet are skipped unless they are allowed.
	 */
	public static String getNextIp(String ip, String netmask, int step, boolean allowNetwork, boolean allowBroadcast) {
		long mask = toLong(netmask);
		long next = toLong(ip);
		do {
			next = (next + step) & 0xffffffffL;
		} while ((!allowNetwork && (next & ~mask & 0xffffffffL) == 0) || (!allowBroadcast && (next | mask) == 0xffffffffL));
		return toIp(next);
	}
}
