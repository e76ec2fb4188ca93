/*
 * Stand-in for the host's event: tells the client of a token that the commit has ended.
 */
package ae.sphere.arena.configurationManager.event.fragment;

import ae.sphere.arena.common.event.ArenaEvent;

public class FragmentConfigurationDoneEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;

	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
