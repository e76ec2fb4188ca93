/*
 * Stand-in for the host's device model: the CPU and memory thresholds of a switch.
 */
package ae.sphere.arena.cm.enterprise.accton.model.function;

import com.galretra.ecview.pro.fragment.ValueModel;

public interface SystemResource extends ValueModel {

	int getCpuRisingThreshold();

	int getCpuFallingThreshold();

	int getMemoryRisingThreshold();

	int getMemoryFallingThreshold();
}
