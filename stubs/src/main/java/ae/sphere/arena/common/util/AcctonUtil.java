/*
 * Stand-in for the host's utility of Accton devices: port lists as SNMP
 * octet strings (bit 7 of the first byte is port 1) and string table indexes.
 */
package ae.sphere.arena.common.util;

import java.nio.charset.StandardCharsets;

public final class AcctonUtil {

	private AcctonUtil() {
	}

	private static byte[] bitmap(Integer[] ports, int offset, int length) {
		byte[] bytes = new byte[length];
		for (Integer port : ports) {
			int bit = port + offset - 1;
			bytes[bit / 8] |= 0x80 >> (bit % 8);
		}
		return bytes;
	}

	/** The port list of length bytes as hex digits, in quotes when quoted. */
	public static String formatPorts(Integer[] ports, int length, boolean quoted) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bitmap(ports, 0, length)) {
			hex.append(String.format("%02X", b & 0xff));
		}
		return quoted ? "'" + hex + "'" : hex.toString();
	}

	/** The port list, each port moved by offset, as an octet string of the bytes it needs. */
	public static String parsePortstoOctetString(int offset, Integer[] ports) {
		int highest = 0;
		for (Integer port : ports) {
			highest = Math.max(highest, port + offset);
		}
		return new String(bitmap(ports, offset, (highest + 7) / 8), StandardCharsets.ISO_8859_1);
	}

	/** The SNMP index of a string: the codes of its characters, dot-separated. */
	public static String generateInstance(String value) {
		StringBuilder instance = new StringBuilder();
		for (char c : value.toCharArray()) {
			instance.append(instance.length() == 0 ? "" : ".").append((int) c);
		}
		return instance.toString();
	}
}
