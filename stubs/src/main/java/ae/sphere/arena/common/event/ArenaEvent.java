/*
 * Stand-in for the host's event: its id is the name of its class unless it is
 * given one.
 */
package ae.sphere.arena.common.event;

import java.io.Serializable;

public class ArenaEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public ArenaEvent() {
		this.id = getClass().getName();
	}

	public ArenaEvent(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
