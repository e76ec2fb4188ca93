/*
 * Stand-in for the host's event: its id is the name of its class unless it is
 * given one; a handler answers with a result or an exception.
 */
package ae.sphere.arena.common.event;

import java.io.Serializable;

public class ArenaEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	private Object result;

	private Exception exception;

	public ArenaEvent() {
		this.id = getClass().getName();
	}

	public ArenaEvent(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}
}
