/*
 * Stand-in for the host's monitor of a task that works on devices.
 */
package ae.sphere.arena.common.event;

import java.io.Serializable;

public interface IArenaProgressMonitor extends Serializable {

	void setToken(String token);

	String getToken();

	void working(Object device);

	void worked(int worked, String message, Object device, int severity);

	boolean isCancelled();

	void cancel();

	void done();
}
