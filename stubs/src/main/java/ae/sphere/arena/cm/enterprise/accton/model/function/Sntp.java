/*
 * Stand-in for the host's device model: the SNTP client of a switch.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface Sntp extends ValueModel {

	boolean isEnabled();

	int getPollingInterval();

	String getServerAddress1();

	String getServerAddress2();

	String getServerAddress3();
}
