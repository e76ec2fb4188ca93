/*
 * Stand-in for the host's interface of a handler of events sent inside the server.
 */
package ae.sphere.arena.common.manager;

import ae.sphere.arena.common.event.ArenaEvent;

public interface IServerEventManager {

	void handleServerEvent(ArenaEvent event) throws Exception;
}
