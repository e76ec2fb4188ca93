/*
 * Stand-in for the host's device model: the name, location and contact of a switch.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface SystemBasic extends ValueModel {

	String getSystemName();

	String getLocation();

	String getContact();
}
