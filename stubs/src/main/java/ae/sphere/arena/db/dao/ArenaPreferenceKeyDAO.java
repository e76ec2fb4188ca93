/*
 * Stand-in for the host's preferences: values kept by key while the server runs.
 */
package ae.sphere.arena.db.dao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ArenaPreferenceKeyDAO {

	private static final ArenaPreferenceKeyDAO INSTANCE = new ArenaPreferenceKeyDAO();

	private final Map<String, String> preferences = new ConcurrentHashMap<String, String>();

	public static ArenaPreferenceKeyDAO getInstance() {
		return INSTANCE;
	}

	public String getArenaPreference(String key) {
		return preferences.get(key);
	}

	public void putArenaPreference(String key, String value, String description) {
		preferences.put(key, value);
	}
}
