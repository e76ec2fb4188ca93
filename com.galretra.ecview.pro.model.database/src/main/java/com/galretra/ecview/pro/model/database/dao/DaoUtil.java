package com.galretra.ecview.pro.model.database.dao;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.hibernate.Query;

public final class DaoUtil {

	private DaoUtil() {
	}

	/**
	 * Copies a loaded object, with what it contains, into a detached one.
	 */
	public static <T extends EObject> T deepCopy(T eObject) {
		// Null passes through, so a lookup result can be copied without a check.
		return eObject == null ? null : EcoreUtil.copy(eObject);
	}

	/**
	 * Sets each named parameter: a single value as it is, several as a list.
	 */
	public static void setNamedParameters(Map<String, Object[]> parameters, Query query) {
		if (parameters == null) {
			return;
		}
		for (Map.Entry<String, Object[]> entry : parameters.entrySet()) {
			// A one-element array binds as a single value; any other length binds as a list, e.g.
			// {1, 2, 3} for "in (:ids)". A null array in the map fails here.
			if (entry.getValue().length == 1) {
				query.setParameter(entry.getKey(), entry.getValue()[0]);
			} else {
				query.setParameterList(entry.getKey(), entry.getValue());
			}
		}
	}
}
