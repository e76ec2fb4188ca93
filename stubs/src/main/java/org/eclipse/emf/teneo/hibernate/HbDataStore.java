/*
 * Replacement for Teneo's HbDataStore (Teneo is not served by Maven Central).
 * It maps the EClasses of its EPackages to Hibernate and builds the session
 * factory: entity name = EClass name; identifier property e_id holding the
 * ECObject's ID; the object version as the version; data-type attributes
 * through their package's factory; many-valued attributes, containment and
 * plain references as lists; subclasses as joined subclasses.
 */
package org.eclipse.emf.teneo.hibernate;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.hibernate.EmptyInterceptor;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Builds a Hibernate session factory from hbm.xml text generated in memory from the concrete
 * EClasses of the given packages. Each root class gets a native long id and, when it has the
 * object-version feature, a version column. Each subtype is nested under its nearest mapped first
 * supertype as a joined subclass. An interceptor names every EObject entity after its EClass, so
 * the properties and packages must be set before initialize.
 */
public class HbDataStore {

	/** The property naming the persistence annotation file on the class path. */
	public static final String PERSISTENCE_XML = "teneo.mapping.persistence_xml";

	static final String ID = "e_id";

	static final String VERSION = "e_version";

	private final String name;

	private Properties properties = new Properties();

	private EPackage[] ePackages = new EPackage[0];

	private SessionFactory sessionFactory;

	HbDataStore(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDataStoreProperties(Properties properties) {
		this.properties = properties;
	}

	public void setEPackages(EPackage[] ePackages) {
		this.ePackages = ePackages;
	}

	public EPackage[] getEPackages() {
		return ePackages;
	}

	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	public void initialize() {
		String annotations = properties.getProperty(PERSISTENCE_XML);
		// Unlike Teneo, which applies the annotations in this persistence file to the mapping,
		// this stub only checks that the file is on the class path and never reads it.
		if (annotations != null && getClass().getClassLoader().getResource(annotations) == null) {
			throw new IllegalStateException("persistence annotation file not found: " + annotations);
		}
		Configuration configuration = new Configuration();
		configuration.addProperties(properties);
		// EObjects have no JPA members to describe
		configuration.setProperty("hibernate.ejb.metamodel.population", "disabled");
		configuration.setInterceptor(new EmptyInterceptor() {
			private static final long serialVersionUID = 1L;

			@Override
			public String getEntityName(Object object) {
				return object instanceof EObject ? ((EObject) object).eClass().getName() : null;
			}
		});
		configuration.addInputStream(new ByteArrayInputStream(mapping().getBytes(StandardCharsets.UTF_8)));
		sessionFactory = configuration.buildSessionFactory();
	}

	public void close() {
		if (sessionFactory != null) {
			sessionFactory.close();
		}
		HbHelper.INSTANCE.deRegisterDataStore(this);
	}

	/** The hbm.xml mapping of every concrete EClass of the packages. */
	String mapping() {
		List<EClass> entities = new ArrayList<EClass>();
		for (EPackage ePackage : ePackages) {
			for (EClassifier classifier : ePackage.getEClassifiers()) {
				if (classifier instanceof EClass && !((EClass) classifier).isAbstract() && !((EClass) classifier).isInterface()) {
					entities.add((EClass) classifier);
				}
			}
		}
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<!DOCTYPE hibernate-mapping PUBLIC "
				+ "\"-//Hibernate/Hibernate Mapping DTD 3.0//EN\" \"http://www.hibernate.org/dtd/hibernate-mapping-3.0.dtd\">\n"
				+ "<hibernate-mapping default-lazy=\"false\" default-access=\"" + EFeatureAccess.class.getName() + "\">\n");
		for (EClass entity : entities) {
			if (parent(entity, entities) == null) {
				mapClass(entity, null, entities, xml);
			}
		}
		return xml.append("</hibernate-mapping>\n").toString();
	}

	private static EClass parent(EClass eClass, List<EClass> entities) {
		for (EClass superType = first(eClass); superType != null; superType = first(superType)) {
			if (entities.contains(superType)) {
				return superType;
			}
		}
		return null;
	}

	private static EClass first(EClass eClass) {
		return eClass.getESuperTypes().isEmpty() ? null : eClass.getESuperTypes().get(0);
	}

	private void mapClass(EClass entity, EClass parent, List<EClass> entities, StringBuilder xml) {
		String implClass = entity.getEPackage().getEFactoryInstance().create(entity).getClass().getName();
		xml.append(parent == null ? "<class" : "<joined-subclass").append(" entity-name=\"").append(entity.getName())
				.append("\" name=\"").append(implClass).append("\" table=\"").append(entity.getName()).append("\">\n");
		List<EStructuralFeature> features = new ArrayList<EStructuralFeature>(entity.getEAllStructuralFeatures());
		if (parent == null) {
			EAttribute id = entity.getEIDAttribute();
			features.remove(id);
			xml.append("<id name=\"" + ID + "\" column=\"" + ID + "\" type=\"long\"><generator class=\"native\"/></id>\n");
			EStructuralFeature version = entity.getEStructuralFeature(EFeatureAccess.OBJECT_VERSION);
			if (features.remove(version)) {
				xml.append("<version name=\"" + VERSION + "\" column=\"" + VERSION + "\" type=\"int\"/>\n");
			}
		} else {
			features.removeAll(parent.getEAllStructuralFeatures());
			xml.append("<key column=\"" + ID + "\"/>\n");
		}
		for (EStructuralFeature feature : features) {
			if (!feature.isTransient() && !feature.isVolatile() && !feature.isDerived()) {
				mapFeature(entity, feature, entities, xml);
			}
		}
		for (EClass subclass : entities) {
			if (parent(subclass, entities) == entity) {
				mapClass(subclass, entity, entities, xml);
			}
		}
		xml.append(parent == null ? "</class>\n" : "</joined-subclass>\n");
	}

	private static void mapFeature(EClass entity, EStructuralFeature feature, List<EClass> entities, StringBuilder xml) {
		String name = feature.getName();
		String table = entity.getName() + "_" + name;
		if (feature instanceof EAttribute) {
			String type = EFeatureAccess.hibernateType(feature.getEType());
			if (!feature.isMany()) {
				xml.append("<property name=\"" + name + "\" column=\"" + name + "\" type=\"" + type + "\"/>\n");
			} else {
				xml.append(list(name, table, "", "owner") + "<element column=\"val\" type=\"" + type + "\"/></list>\n");
			}
			return;
		}
		EReference reference = (EReference) feature;
		String target = reference.getEReferenceType().getName();
		if (!entities.contains(reference.getEReferenceType())) {
			return;
		}
		String cascade = reference.isContainment() ? "all" : "save-update";
		if (!reference.isMany()) {
			xml.append("<many-to-one name=\"" + name + "\" column=\"" + name + "\" entity-name=\"" + target + "\" cascade=\"" + cascade + "\"/>\n");
		} else if (reference.isContainment()) {
			xml.append(list(name, null, " cascade=\"all-delete-orphan\"", table) + "<one-to-many entity-name=\"" + target + "\"/></list>\n");
		} else {
			xml.append(list(name, table, " cascade=\"" + cascade + "\"", "owner") + "<many-to-many entity-name=\"" + target
					+ "\" column=\"target\"/></list>\n");
		}
	}

	private static String list(String name, String table, String cascade, String key) {
		return "<list name=\"" + name + "\"" + (table == null ? "" : " table=\"" + table + "\"") + cascade + " collection-type=\""
				+ EListType.class.getName() + "\"><key column=\"" + key + "\"/><list-index column=\"" + key + "_idx\"/>";
	}
}
