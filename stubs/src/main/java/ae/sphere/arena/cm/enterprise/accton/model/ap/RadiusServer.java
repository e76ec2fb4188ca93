/*
 * Stand-in for the host's device model: a RADIUS server of an access point (type 1 primary, 2 secondary, 3 accounting).
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface RadiusServer extends ValueModel {

	Integer getServerType();

	Integer getAdminStatus();

	String getServerIpAddress();

	Integer getServerPort();

	String getSharedKey();

	Integer getTimeout();
}
