/*
 * Stand-in for the host's event log entry: its severities.
 */
package ae.sphere.arena.db.model;

public class Event {

	public static final int SEVERITY_INFORMATION = 1;

	public static final int SEVERITY_ERROR = 3;
}
