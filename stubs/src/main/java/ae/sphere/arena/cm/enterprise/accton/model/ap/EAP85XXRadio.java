/*
 * Stand-in for the host's device model: the radio of an EAP85xx access point.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface EAP85XXRadio extends ValueModel {

	Boolean getEnabled();

	Integer getChannel();

	Boolean getAutoChannel();

	Integer getTransmitPower();
}
