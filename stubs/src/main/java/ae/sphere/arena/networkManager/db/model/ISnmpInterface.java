/*
 * Stand-in for the host's interface of a device: its ifIndex and ifType.
 */
package ae.sphere.arena.networkManager.db.model;

public interface ISnmpInterface {

	int getIndex();

	int getType();
}
