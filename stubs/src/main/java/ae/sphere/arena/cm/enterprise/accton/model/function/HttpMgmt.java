/*
 * Stand-in for the host's device model: the HTTP management of a switch.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface HttpMgmt extends ValueModel {

	boolean isHttpEnabled();

	int getHttpPort();
}
