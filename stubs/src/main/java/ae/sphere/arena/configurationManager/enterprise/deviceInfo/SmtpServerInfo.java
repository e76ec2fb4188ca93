/*
 * Stand-in for the host's device information: the SMTP servers. A device's details are
 * one such object whose instances are the entries.
 */
package ae.sphere.arena.configurationManager.enterprise.deviceInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SmtpServerInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<SmtpServerInfo> instances = new ArrayList<SmtpServerInfo>();

	private String smtpServerIp;

	public SmtpServerInfo() {
	}

	public SmtpServerInfo(String smtpServerIp) {
		this.smtpServerIp = smtpServerIp;
	}

	public List<SmtpServerInfo> getInstances() {
		return instances;
	}

	public String getSmtpServerIp() {
		return smtpServerIp;
	}
}
