/*
 * Stand-in for the host's device information: the destination mail addresses. A device's details are
 * one such object whose instances are the entries.
 */
package ae.sphere.arena.configurationManager.enterprise.deviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmtpDestinationMailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<SmtpDestinationMailInfo> instances = new ArrayList<SmtpDestinationMailInfo>();

	private String smtpDestEMail;

	public SmtpDestinationMailInfo() {
	}

	public SmtpDestinationMailInfo(String smtpDestEMail) {
		this.smtpDestEMail = smtpDestEMail;
	}

	public List<SmtpDestinationMailInfo> getInstances() {
		return instances;
	}

	public String getSmtpDestEMail() {
		return smtpDestEMail;
	}
}
