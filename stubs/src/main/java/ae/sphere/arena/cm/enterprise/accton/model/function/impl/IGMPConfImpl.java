/*
 * Stand-in for the host's implementation of the device model IGMPConf.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.IGMPConf;

public class IGMPConfImpl extends AbstractModelImpl implements IGMPConf {

	private static final long serialVersionUID = 1L;

	public IGMPConfImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public boolean isIgmpEnabled() {
		return (Boolean) get("igmpEnabled");
	}

	public boolean isProxyReportEnabled() {
		return (Boolean) get("proxyReportEnabled");
	}

	public boolean isTcnFloodEnabled() {
		return (Boolean) get("tcnFloodEnabled");
	}

	public boolean isTcnQuerySolicitEnabled() {
		return (Boolean) get("tcnQuerySolicitEnabled");
	}

	public boolean isRouterAlertEnabled() {
		return (Boolean) get("routerAlertEnabled");
	}

	public boolean isUnregDataFloodingEnabled() {
		return (Boolean) get("unregDataFloodingEnabled");
	}

	public boolean isFowardPriorityEnabled() {
		return (Boolean) get("fowardPriorityEnabled");
	}

	public int getFowardPriority() {
		return (Integer) get("fowardPriority");
	}

	public boolean isVersionExclusiveEnabled() {
		return (Boolean) get("versionExclusiveEnabled");
	}

	public int getReportInterval() {
		return (Integer) get("reportInterval");
	}

	public int getVersion() {
		return (Integer) get("version");
	}

	public int getExpireTime() {
		return (Integer) get("expireTime");
	}

	public boolean isQuerierEnabled() {
		return (Boolean) get("querierEnabled");
	}
}
