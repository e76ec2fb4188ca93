/*
 * Stand-in for the host's interface of a device.
 */
package ae.sphere.arena.networkManager.db.model;

public class SnmpInterface implements ISnmpInterface {

	private final int index;

	private final int type;

	public SnmpInterface(int index, int type) {
		this.index = index;
		this.type = type;
	}

	public int getIndex() {
		return index;
	}

	public int getType() {
		return type;
	}
}
