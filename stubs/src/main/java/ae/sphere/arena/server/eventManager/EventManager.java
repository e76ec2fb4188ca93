/*
 * Stand-in for the host's event manager: it routes each event to the handlers
 * registered for its id (the host boot registers them from the
 * ae.sphere.arena.server.eventHandler extension point).
 */
package ae.sphere.arena.server.eventManager;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.manager.IServerEventManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {

	private static final EventManager INSTANCE = new EventManager();

	private final Map<String, List<Object>> handlers = new ConcurrentHashMap<String, List<Object>>();

	public static EventManager getInstance() {
		return INSTANCE;
	}

	public void register(String eventId, Object handler) {
		handlers.computeIfAbsent(eventId, id -> new CopyOnWriteArrayList<Object>()).add(handler);
	}

	private List<Object> handlersOf(ArenaEvent event) {
		return handlers.getOrDefault(event.getId(), List.of());
	}

	public void sendServerEvent(ArenaEvent event) throws Exception {
		for (Object handler : handlersOf(event)) {
			((IServerEventManager) handler).handleServerEvent(event);
		}
	}
}
