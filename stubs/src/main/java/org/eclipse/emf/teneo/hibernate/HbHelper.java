/*
 * Replacement for Teneo's HbHelper (Teneo is not served by Maven Central):
 * the register of the data stores by name.
 */
package org.eclipse.emf.teneo.hibernate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HbHelper {

	public static final HbHelper INSTANCE = new HbHelper();

	private final Map<String, HbDataStore> dataStores = new ConcurrentHashMap<String, HbDataStore>();

	public HbDataStore createRegisterDataStore(String name) {
		HbDataStore dataStore = new HbDataStore(name);
		dataStores.put(name, dataStore);
		return dataStore;
	}

	public HbDataStore getDataStore(String name) {
		return dataStores.get(name);
	}

	void deRegisterDataStore(HbDataStore dataStore) {
		dataStores.remove(dataStore.getName(), dataStore);
	}
}
