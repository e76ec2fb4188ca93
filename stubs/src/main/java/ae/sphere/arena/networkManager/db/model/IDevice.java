/*
 * Stand-in for the host's view of a device: its sysOID and its interfaces.
 */
package ae.sphere.arena.networkManager.db.model;

import java.util.Set;

public interface IDevice {

	String getSysoid();

	Set<ISnmpInterface> getSnmpInterfaces();
}
