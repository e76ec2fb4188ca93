/*
 * Stand-in for the host's event: a client asks for the saved fragments.
 */
package ae.sphere.arena.configurationManager.event.fragment;

import ae.sphere.arena.common.event.ArenaEvent;

public class GetAllFragmentInstancesEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;
}
