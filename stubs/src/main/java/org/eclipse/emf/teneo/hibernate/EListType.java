/*
 * Part of the Teneo replacement: the Hibernate collection type of the
 * many-valued features. Its Holder works on the EList of the object itself,
 * so what Hibernate loads lands in the EList and what it saves comes from it.
 */
package org.eclipse.emf.teneo.hibernate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.hibernate.collection.internal.PersistentList;
import org.hibernate.collection.spi.PersistentCollection;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.persister.collection.CollectionPersister;
import org.hibernate.usertype.UserCollectionType;

/**
 * Hibernate collection type for EMF lists: when a Holder wraps a list it keeps that list as
 * target, and endRead copies the rows Hibernate loaded into the target and then uses the target as
 * its backing list.
 */
public class EListType implements UserCollectionType {

	static class Holder extends PersistentList {

		private static final long serialVersionUID = 1L;

		transient EList<Object> target;

		Holder(SharedSessionContractImplementor session) {
			super(session);
		}

		@SuppressWarnings("unchecked")
		Holder(SharedSessionContractImplementor session, List<?> list) {
			super(session, list);
			target = (EList<Object>) list;
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean endRead() {
			List<Object> read = list;
			list = target;
			target.clear();
			target.addAll(read);
			return super.endRead();
		}
	}

	@Override
	public PersistentCollection instantiate(SharedSessionContractImplementor session, CollectionPersister persister) {
		return new Holder(session);
	}

	@Override
	public PersistentCollection wrap(SharedSessionContractImplementor session, Object collection) {
		return new Holder(session, (List<?>) collection);
	}

	@Override
	public Iterator getElementsIterator(Object collection) {
		return ((Collection<?>) collection).iterator();
	}

	@Override
	public boolean contains(Object collection, Object entity) {
		return ((Collection<?>) collection).contains(entity);
	}

	@Override
	public Object indexOf(Object collection, Object entity) {
		return ((List<?>) collection).indexOf(entity);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object replaceElements(Object original, Object target, CollectionPersister persister, Object owner,
			Map copyCache, SharedSessionContractImplementor session) {
		((List<Object>) target).clear();
		((List<Object>) target).addAll((List<Object>) original);
		return target;
	}

	@Override
	public Object instantiate(int anticipatedSize) {
		return new ArrayList<Object>();
	}
}
