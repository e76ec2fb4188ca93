/*
 * Stand-in for the host's event: tells the client of a token how the configuration of a device ended.
 */
package ae.sphere.arena.configurationManager.event.fragment;

public class DeviceConfiguredEvent extends DeviceConfiguringEvent {

	private static final long serialVersionUID = 1L;

	private String errMessage;

	private int severity;

	public DeviceConfiguredEvent(String device) {
		super(device);
	}

	public String getErrMessage() {
		return errMessage;
	}

	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}
}
