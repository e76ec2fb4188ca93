/*
 * Stand-in for the host's device model: the IGMP snooping settings of a switch.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface IGMPConf extends ValueModel {

	boolean isIgmpEnabled();

	boolean isProxyReportEnabled();

	boolean isTcnFloodEnabled();

	boolean isTcnQuerySolicitEnabled();

	boolean isRouterAlertEnabled();

	boolean isUnregDataFloodingEnabled();

	boolean isFowardPriorityEnabled();

	int getFowardPriority();

	boolean isVersionExclusiveEnabled();

	int getReportInterval();

	int getVersion();

	int getExpireTime();

	boolean isQuerierEnabled();
}
