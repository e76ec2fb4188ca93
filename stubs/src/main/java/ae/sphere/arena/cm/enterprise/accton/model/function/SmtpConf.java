/*
 * Stand-in for the host's device model: the SMTP alerts of a switch: comma-separated lists of servers and destination addresses.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface SmtpConf extends ValueModel {

	boolean isAdminEnabled();

	String getEmailAddress();

	int getSeverity();

	String getSmtpServer();

	String getEmailDestAddress();
}
