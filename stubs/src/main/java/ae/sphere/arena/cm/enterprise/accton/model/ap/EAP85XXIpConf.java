/*
 * Stand-in for the host's device model: the DHCP IP settings of EAP85xx access points.
 */
package ae.sphere.arena.cm.enterprise.accton.model.ap;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface EAP85XXIpConf extends ValueModel {

	String getStartIp();

	String getSubnetmask();

	String getGetway();

	String getDns1();

	String getDns2();

	boolean isDhacpEnabled();

	int getIpStep();
}
