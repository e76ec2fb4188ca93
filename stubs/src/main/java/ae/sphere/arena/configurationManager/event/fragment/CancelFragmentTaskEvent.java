/*
 * Stand-in for the host's event: a client cancels the commit of its token.
 */
package ae.sphere.arena.configurationManager.event.fragment;

import ae.sphere.arena.common.event.ArenaEvent;

public class CancelFragmentTaskEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;

	private final String token;

	public CancelFragmentTaskEvent(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
