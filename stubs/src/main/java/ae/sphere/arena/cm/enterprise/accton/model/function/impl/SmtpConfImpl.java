/*
 * Stand-in for the host's implementation of the device model SmtpConf.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.SmtpConf;

public class SmtpConfImpl extends AbstractModelImpl implements SmtpConf {

	private static final long serialVersionUID = 1L;

	public SmtpConfImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public boolean isAdminEnabled() {
		return (Boolean) get("adminEnabled");
	}

	public String getEmailAddress() {
		return (String) get("emailAddress");
	}

	public int getSeverity() {
		return (Integer) get("severity");
	}

	public String getSmtpServer() {
		return (String) get("smtpServer");
	}

	public String getEmailDestAddress() {
		return (String) get("emailDestAddress");
	}
}
