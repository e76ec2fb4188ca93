/*
 * Stand-in for the host's kinds of change of persisted data.
 */
package ae.sphere.arena.common;

public enum CRUD {
	Create, Update, Delete
}
