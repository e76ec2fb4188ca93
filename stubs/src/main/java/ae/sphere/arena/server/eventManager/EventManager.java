/*
 * Stand-in for the host's event manager. It routes each event to the handlers
 * registered for its id (the host boot registers them from the
 * ae.sphere.arena.server.eventHandler extension point); an asynchronous event
 * that no handler answers, and each trap, goes to the clients.
 */
package ae.sphere.arena.server.eventManager;

import ae.sphere.arena.common.event.ArenaEvent;
import ae.sphere.arena.common.manager.IServerEventManager;
import ae.sphere.arena.common.manager.ServerManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventManager {

	/** A trap as the clients receive it. */
	public record Trap(String source, int severity, String message) {
	}

	private static final EventManager INSTANCE = new EventManager();

	private final Map<String, List<Object>> handlers = new ConcurrentHashMap<String, List<Object>>();

	private final List<Consumer<Object>> clients = new CopyOnWriteArrayList<Consumer<Object>>();

	public static EventManager getInstance() {
		return INSTANCE;
	}

	public void register(String eventId, Object handler) {
		handlers.computeIfAbsent(eventId, id -> new CopyOnWriteArrayList<Object>()).add(handler);
	}

	/** A client receives the events and traps sent to the clients. */
	public void addClient(Consumer<Object> client) {
		clients.add(client);
	}

	public void removeClient(Consumer<Object> client) {
		clients.remove(client);
	}

	private List<Object> handlersOf(ArenaEvent event) {
		return handlers.getOrDefault(event.getId(), List.of());
	}

	public void sendServerEvent(ArenaEvent event) throws Exception {
		for (Object handler : handlersOf(event)) {
			if (handler instanceof IServerEventManager) {
				((IServerEventManager) handler).handleServerEvent(event);
			} else {
				((ServerManager) handler).handleSynchronousEvent(event);
			}
		}
	}

	public ArenaEvent sendSynchronousEvent(ArenaEvent event) throws Exception {
		for (Object handler : handlersOf(event)) {
			event = ((ServerManager) handler).handleSynchronousEvent(event);
		}
		return event;
	}

	public void sendAsynchronousEvent(ArenaEvent event) {
		List<Object> eventHandlers = handlersOf(event);
		for (Object handler : eventHandlers) {
			((ServerManager) handler).handleAsynchronousEvent(event);
		}
		if (eventHandlers.isEmpty()) {
			clients.forEach(client -> client.accept(event));
		}
	}

	public void sendTrap(String source, int severity, String message, int type) {
		clients.forEach(client -> client.accept(new Trap(source, severity, message)));
	}
}
