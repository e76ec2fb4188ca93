/*
 * Stand-in for the host's device model: the logs of a switch: comma-separated lists of remote log servers, ports and address types.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface SystemLogs extends ValueModel {

	boolean isSysLogEnabled();

	int getFlashLevel();

	int getRamLevel();

	boolean isRemoteLogEnabled();

	int getLoggingFacility();

	int getLoggingTrap();

	String getIpAddress();

	String getPort();

	String getIpType();
}
