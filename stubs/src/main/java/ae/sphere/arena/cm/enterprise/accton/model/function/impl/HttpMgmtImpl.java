/*
 * Stand-in for the host's implementation of the device model HttpMgmt.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.HttpMgmt;

public class HttpMgmtImpl extends AbstractModelImpl implements HttpMgmt {

	private static final long serialVersionUID = 1L;

	public HttpMgmtImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public boolean isHttpEnabled() {
		return (Boolean) get("httpEnabled");
	}

	public int getHttpPort() {
		return (Integer) get("httpPort");
	}
}
