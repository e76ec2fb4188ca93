/*
 * Stand-in for the host's device model: the static multicast router ports of a VLAN: entries "Vlan: v, Port p" separated by #.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface StaticMulticastRouterPortConf extends ValueModel {

	int getVlanId();

	String getPortList();
}
