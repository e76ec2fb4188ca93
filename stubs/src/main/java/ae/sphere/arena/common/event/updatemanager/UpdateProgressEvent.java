/*
 * Stand-in for the host's event that tells the clients the state an update
 * operation (by its tag) has reached.
 */
package ae.sphere.arena.common.event.updatemanager;

import ae.sphere.arena.common.event.ArenaEvent;

public class UpdateProgressEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;

	private final long tag;

	private final int state;

	public UpdateProgressEvent(long tag, int state) {
		this.tag = tag;
		this.state = state;
	}

	public long getTag() {
		return tag;
	}

	public int getState() {
		return state;
	}
}
