/*
 * Part of the stand-ins for the host's device models: an EPackage of value
 * models (subclasses of the fragment model's ValueModel) built from their
 * implementation classes. Each class's attributes are the getters of its
 * interface; its factory creates the implementation class.
 */
package ae.sphere.arena.cm.enterprise.accton.model;

import com.galretra.ecview.pro.fragment.FragmentPackage;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public abstract class AbstractModelPackage extends EPackageImpl {

	private final Map<EClass, Class<?>> implementations = new HashMap<EClass, Class<?>>();

	protected AbstractModelPackage(String name, String nsURI, Class<?>... implementationClasses) {
		setName(name);
		setNsPrefix(name);
		setNsURI(nsURI);
		for (Class<?> implementation : implementationClasses) {
			Class<?> model = implementation.getInterfaces()[0];
			EClass eClass = EcoreFactory.eINSTANCE.createEClass();
			eClass.setName(model.getSimpleName());
			eClass.setInstanceClass(model);
			eClass.getESuperTypes().add(FragmentPackage.eINSTANCE.getValueModel());
			Method[] getters = model.getDeclaredMethods();
			Arrays.sort(getters, Comparator.comparing(Method::getName));
			for (Method getter : getters) {
				EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
				attribute.setName(Introspector.decapitalize(getter.getName().substring(getter.getName().startsWith("is") ? 2 : 3)));
				attribute.setEType(dataType(getter.getReturnType()));
				eClass.getEStructuralFeatures().add(attribute);
			}
			getEClassifiers().add(eClass);
			implementations.put(eClass, implementation);
		}
		setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				try {
					return (EObject) implementations.get(eClass).getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier", e);
				}
			}
		});
		EPackage.Registry.INSTANCE.put(nsURI, this);
	}

	private static EClassifier dataType(Class<?> type) {
		for (EClassifier classifier : EcorePackage.eINSTANCE.getEClassifiers()) {
			if (classifier.getInstanceClass() == type) {
				return classifier;
			}
		}
		throw new IllegalArgumentException("no data type for " + type);
	}
}
