package com.galretra.ecview.pro.model.database;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.teneo.hibernate.HbDataStore;
import org.eclipse.emf.teneo.hibernate.HbHelper;

/**
 * Creates the data store of a database: its Hibernate settings come from
 * {@link #getDbPropertyStream()}, its persistence annotations from
 * {@link #getPersistenceAnnotation()} and its model from {@link #getEPackages()}.
 */
public abstract class DbInitializer {

	protected abstract String getPersistenceAnnotation();

	protected abstract InputStream getDbPropertyStream() throws IOException;

	protected abstract EPackage[] getEPackages();

	/**
	 * Creates, registers and initializes the data store under the given name.
	 */
	public HbDataStore initialize(String dataSourceName) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = getDbPropertyStream()) {
			properties.load(in);
		}
		// The annotation setting is put in after loading, so it overrides any value under the same
		// key in the property stream.
		properties.setProperty(HbDataStore.PERSISTENCE_XML, getPersistenceAnnotation());
		HbDataStore dataStore = HbHelper.INSTANCE.createRegisterDataStore(dataSourceName);
		dataStore.setDataStoreProperties(properties);
		dataStore.setEPackages(getEPackages());
		// Properties and packages are set before initialize(), which builds the store from them.
		dataStore.initialize();
		DbLogAccess.log.info("data store " + dataSourceName + " started");
		return dataStore;
	}
}
