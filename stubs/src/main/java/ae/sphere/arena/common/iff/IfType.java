/*
 * Stand-in for the host's interface types (IANA ifType numbers).
 */
package ae.sphere.arena.common.iff;

public enum IfType {
	ethernetCsmacd(6), vdsl(97), gigabitEthernet(117);

	private final int type;

	IfType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
