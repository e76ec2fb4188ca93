/*
 * Part of the Teneo replacement: Hibernate reads and writes the properties of
 * an EObject through its EStructuralFeatures. Data types that Hibernate does
 * not know are stored as the string their package's factory converts them to;
 * many-valued features hand Hibernate an EListType.Holder over the EList.
 */
package org.eclipse.emf.teneo.hibernate;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.property.access.spi.Getter;
import org.hibernate.property.access.spi.PropertyAccess;
import org.hibernate.property.access.spi.PropertyAccessStrategy;
import org.hibernate.property.access.spi.Setter;

public class EFeatureAccess implements PropertyAccessStrategy {

	static final String OBJECT_VERSION = "objectVersion";

	private static final List<Class<?>> BASIC = List.of(String.class, Integer.class, int.class, Long.class, long.class,
			Boolean.class, boolean.class, Short.class, short.class, Double.class, double.class, Float.class, float.class,
			Date.class);

	/** The Hibernate collections that stand for the ELists of the loaded and saved objects. */
	private static final Map<EObject, Map<String, EListType.Holder>> HOLDERS = Collections
			.synchronizedMap(new WeakHashMap<EObject, Map<String, EListType.Holder>>());

	static String hibernateType(EClassifier type) {
		return BASIC.contains(type.getInstanceClass()) ? type.getInstanceClass().getName() : "string";
	}

	@Override
	public PropertyAccess buildPropertyAccess(Class containerJavaType, String propertyName) {
		return new FeatureAccess(this, propertyName);
	}

	private static class FeatureAccess implements PropertyAccess, Getter, Setter {

		private static final long serialVersionUID = 1L;

		private final transient PropertyAccessStrategy strategy;

		private final String name;

		FeatureAccess(PropertyAccessStrategy strategy, String name) {
			this.strategy = strategy;
			this.name = name;
		}

		private EStructuralFeature feature(EObject eObject) {
			if (HbDataStore.ID.equals(name)) {
				return eObject.eClass().getEIDAttribute();
			}
			return eObject.eClass().getEStructuralFeature(HbDataStore.VERSION.equals(name) ? OBJECT_VERSION : name);
		}

		@Override
		public Object get(Object owner) {
			EObject eObject = (EObject) owner;
			EStructuralFeature feature = feature(eObject);
			Object value = eObject.eGet(feature);
			if (feature.isMany()) {
				EListType.Holder holder = HOLDERS.getOrDefault(eObject, Map.of()).get(name);
				return holder != null && holder.target == value ? holder : value;
			}
			if (value == null || BASIC.contains(feature.getEType().getInstanceClass())) {
				return value;
			}
			return EcoreUtil.convertToString((EDataType) feature.getEType(), value);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void set(Object target, Object value, SessionFactoryImplementor factory) {
			EObject eObject = (EObject) target;
			EStructuralFeature feature = feature(eObject);
			Class<?> type = feature.getEType().getInstanceClass();
			if (feature.isMany()) {
				if (value instanceof EListType.Holder) {
					EListType.Holder holder = (EListType.Holder) value;
					if (holder.target == null) {
						holder.target = (EList<Object>) eObject.eGet(feature);
					}
					HOLDERS.computeIfAbsent(eObject, key -> new HashMap<String, EListType.Holder>()).put(name, holder);
				}
			} else if (value == null && type != null && type.isPrimitive()) {
				eObject.eUnset(feature);
			} else if (value == null || BASIC.contains(type)) {
				eObject.eSet(feature, value);
			} else {
				eObject.eSet(feature, EcoreUtil.createFromString((EDataType) feature.getEType(), (String) value));
			}
		}

		@Override
		public Object getForInsert(Object owner, Map mergeMap, SharedSessionContractImplementor session) {
			return get(owner);
		}

		@Override
		public Class getReturnType() {
			return Object.class;
		}

		@Override
		public Member getMember() {
			return null;
		}

		@Override
		public String getMethodName() {
			return null;
		}

		@Override
		public Method getMethod() {
			return null;
		}

		@Override
		public PropertyAccessStrategy getPropertyAccessStrategy() {
			return strategy;
		}

		@Override
		public Getter getGetter() {
			return this;
		}

		@Override
		public Setter getSetter() {
			return this;
		}
	}
}
