/*
 * Stand-in for the host's device model: the static multicast groups of a switch: comma-separated lists of group addresses, ports and VLANs.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface IGMPMulticastGroupTable extends ValueModel {

	String getMulticastIp();

	String getPort();

	String getVlanId();
}
