/*
 * Stand-in for the host's device model: the PoE of a comma-separated list of ports.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface Poe extends ValueModel {

	String getPorts();

	boolean isEnabled();
}
