/*
 * Stand-in for the host's implementation of the device model SystemResource.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function.impl;

import ae.sphere.arena.cm.enterprise.accton.model.AbstractModelImpl;
import ae.sphere.arena.cm.enterprise.accton.model.function.FunctionPackage;
import ae.sphere.arena.cm.enterprise.accton.model.function.SystemResource;

public class SystemResourceImpl extends AbstractModelImpl implements SystemResource {

	private static final long serialVersionUID = 1L;

	public SystemResourceImpl() {
		super(FunctionPackage.eINSTANCE);
	}

	public int getCpuRisingThreshold() {
		return (Integer) get("cpuRisingThreshold");
	}

	public int getCpuFallingThreshold() {
		return (Integer) get("cpuFallingThreshold");
	}

	public int getMemoryRisingThreshold() {
		return (Integer) get("memoryRisingThreshold");
	}

	public int getMemoryFallingThreshold() {
		return (Integer) get("memoryFallingThreshold");
	}
}
