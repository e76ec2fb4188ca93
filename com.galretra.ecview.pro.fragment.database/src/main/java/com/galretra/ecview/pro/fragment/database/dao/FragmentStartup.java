/*
 * Connects the fragment store to the base startup: each call hands it a new FragInit as the
 * initializer and the shared FragmentDAO as its root DAO.
 */
package com.galretra.ecview.pro.fragment.database.dao;

import com.galretra.ecview.pro.fragment.database.FragInit;
import com.galretra.ecview.pro.model.database.DbInitializer;
import com.galretra.ecview.pro.model.database.dao.AbstractDBStartup;
import com.galretra.ecview.pro.model.database.dao.RootDAO;

public class FragmentStartup extends AbstractDBStartup {
	
	

	@Override
	protected DbInitializer getDbInitializer() {
		return new FragInit();
	}

	@Override
	protected RootDAO getRootDAO() {
		return FragmentDAO.getInstance();
	}

}
