/*
 * Stand-in for the host's event that is answered before its sender goes on.
 */
package ae.sphere.arena.common.event;

public class ArenaSynchronousEvent extends ArenaEvent {

	private static final long serialVersionUID = 1L;
}
