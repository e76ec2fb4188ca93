/*
 * Stand-in for the host's device model: the IGMP immediate leave of a VLAN.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface IGMPImmediateLeaveConf extends ValueModel {

	boolean isImmediateLeaveEnabled();

	int getVlanId();
}
