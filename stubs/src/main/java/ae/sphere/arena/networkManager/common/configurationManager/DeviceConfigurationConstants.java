/*
 * Stand-in for the host's keys of device configuration values.
 */
package ae.sphere.arena.networkManager.common.configurationManager;

public final class DeviceConfigurationConstants {

	/** The key of an address type value. */
	public static final int TYPE = 1380;

	private DeviceConfigurationConstants() {
	}
}
