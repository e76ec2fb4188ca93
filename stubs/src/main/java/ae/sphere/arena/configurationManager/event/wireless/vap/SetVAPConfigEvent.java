/*
 * Stand-in for the host's event: sends a VAP setting to an access point.
 */
package ae.sphere.arena.configurationManager.event.wireless.vap;

import ae.sphere.arena.configurationManager.event.SysoidSynchronousCMEvent;

public class SetVAPConfigEvent extends SysoidSynchronousCMEvent {

	private static final long serialVersionUID = 1L;
}
