/*
 * Stand-in for the host's device model: the VLAN setting of an access point.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface VlanConf extends ValueModel {

	Integer getEnabled();

	Integer getNativeVlan();
}
