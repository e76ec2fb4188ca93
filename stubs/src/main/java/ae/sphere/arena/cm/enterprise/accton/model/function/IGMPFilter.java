/*
 * Stand-in for the host's device model: the IGMP filter of a switch: comma-separated lists of ports (with their profile, maximum groups and action) and of profiles (with their access mode and address range).
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface IGMPFilter extends ValueModel {

	boolean isFilterEnabled();

	String getPort();

	String getExistProfileId();

	String getMultiGroup();

	String getActionMode();

	String getProfileId();

	String getAccessMode();

	String getStartIp();

	String getEndIp();
}
