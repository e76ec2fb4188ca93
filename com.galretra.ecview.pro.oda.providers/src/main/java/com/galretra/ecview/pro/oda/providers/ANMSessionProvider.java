/*
 * Supplies Hibernate sessions from the data access object registered under the ANM_DAO id, which
 * is looked up once and then kept.
 */
package com.galretra.ecview.pro.oda.providers;

import ae.sphere.arena.oda.domain.ISessionProvider;

import com.galretra.ecview.core.hibernate.lazy.IDataObjectAccessInterface;

import org.hibernate.Session;

public class ANMSessionProvider implements ISessionProvider {
	
	private static final String ID = "ANM_DAO";
	static IDataObjectAccessInterface anmSessionProvider;

	public Session getSession() {
		// The registry lookup runs only while the field is null; later calls reuse the stored
		// object and each opens a new session.
		if(anmSessionProvider==null){
			anmSessionProvider = ExtensionProvider.initSessionProvider(ID);
		}
		return anmSessionProvider.createNewSession();
	}

}
