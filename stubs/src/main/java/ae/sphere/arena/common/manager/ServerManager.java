/*
 * Stand-in for the host's base of the handlers of synchronous and
 * asynchronous events.
 */
package ae.sphere.arena.common.manager;

import ae.sphere.arena.common.event.ArenaEvent;

public abstract class ServerManager {

	public abstract ArenaEvent handleSynchronousEvent(ArenaEvent event) throws Exception;

	public abstract void handleAsynchronousEvent(ArenaEvent event);
}
