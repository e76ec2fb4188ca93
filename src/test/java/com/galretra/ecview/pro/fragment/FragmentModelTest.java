/*
 * Exercises the generated fragment model through EMF's reflective API. The factory creates each of
 * the five classes, and every structural feature is set, read and unset through eSet, eGet and
 * eUnset. Template and model-class values are turned into strings and back, and a fragment goes
 * through Java serialization and a copy. A switch and an adapter factory are checked for the order
 * in which they try each class and its supertypes. TestHost.boot runs once before the tests so
 * that refs such as test.values can be looked up.
 */
package com.galretra.ecview.pro.fragment;

import static org.junit.jupiter.api.Assertions.*;

import com.galretra.ecview.pro.fragment.util.FragmentAdapterFactory;
import com.galretra.ecview.pro.fragment.util.FragmentSwitch;
import com.galretra.ecview.pro.model.core.CorePackage;
import com.galretra.ecview.pro.model.core.ECObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FragmentModelTest {

	/**
	 * Both fields hold the generated singletons, so every test here shares the same registered
	 * package and factory.
	 */
	private static final FragmentFactory FACTORY = FragmentFactory.eINSTANCE;
	private static final FragmentPackage PKG = FragmentPackage.eINSTANCE;

	@BeforeAll
	static void boot() throws Exception {
		TestHost.boot();
	}

	@Test
	void factoryCreatesEachClassAndEveryFeatureWorksReflectively() {
		// Fragment's first supertype must be the core ECObject class, which is why ECObject
		// follows the class's own case in the switch test below.
		assertSame(CorePackage.eINSTANCE.getECObject(), PKG.getFragment().getESuperTypes().get(0));
		// IFragmentPolicy is listed and created through the factory in the same way as the four
		// other classes.
		for (EClass eClass : List.of(PKG.getFragTemplate(), PKG.getFragment(), PKG.getModel(), PKG.getValueModel(), PKG.getIFragmentPolicy())) {
			EObject object = FACTORY.create(eClass);
			assertSame(eClass, object.eClass());
			// getEAllStructuralFeatures includes inherited features, so the ECObject features of
			// each class are checked as well.
			for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
				Object value = sample(feature);
				// A fresh object must report every feature as unset. Checking again after eUnset
				// shows that unsetting returns the feature to that state.
				assertFalse(object.eIsSet(feature), feature.getName());
				object.eSet(feature, value);
				assertTrue(object.eIsSet(feature), feature.getName());
				// This uses assertEquals, not assertSame, because a many-valued feature hands back
				// the object's own list, which only equals the List.of that was set.
				assertEquals(value, object.eGet(feature), feature.getName());
				object.eUnset(feature);
				assertFalse(object.eIsSet(feature), feature.getName());
			}
		}
	}

	/**
	 * Builds a value that the feature's type accepts. A reference gets a new instance of its
	 * target class, known attribute types get fixed values, and anything else gets "value". A
	 * many-valued feature gets a one-element list, so a many-valued String attribute gets
	 * List.of("value"). The FragTemplate and EClass branches serve attributes whose data types
	 * have those instance classes. Only boxed Long and primitive int are matched; any other
	 * numeric type would get the string.
	 */
	private static Object sample(EStructuralFeature feature) {
		Class<?> type = feature.getEType().getInstanceClass();
		Object value;
		if (feature instanceof EReference) {
			value = FACTORY.create((EClass) feature.getEType());
		} else if (type == Long.class) {
			value = 7L;
		} else if (type == int.class) {
			value = 3;
		} else if (type == Date.class) {
			value = new Date(1000);
		} else if (type == FragTemplate.class) {
			value = FACTORY.createFragTemplate();
		} else if (type == EClass.class) {
			value = PKG.getFragment();
		} else {
			value = "value";
		}
		return feature.isMany() ? List.of(value) : value;
	}

	/**
	 * The template data type converts a template to its ref and a ref back to a registered
	 * template. The JAVA_MODEL data type converts an EClass to a namespace URI plus "#" and the
	 * class name.
	 */
	@Test
	void templateAndModelClassConvertToStringAndBack() throws Exception {
		Fragment fragment = FACTORY.createFragment();
		fragment.setTemplate(FACTORY.createFragTemplate());
		fragment.getTemplate().setRef("test.values");
		// Only the ref is used in the string form, so a template with nothing but a ref set still
		// gives "test.values".
		String ref = EcoreUtil.convertToString(FragmentPackage.Literals.TEMPLATE_EPOINT, fragment.getTemplate());
		assertEquals("test.values", ref);
		// createFromString looks the ref up instead of building a bare template. The result
		// carries the registered name "Test values", which was never set on the template above.
		FragTemplate template = (FragTemplate) EcoreUtil.createFromString(FragmentPackage.Literals.TEMPLATE_EPOINT, ref);
		assertEquals("Test values", template.getName());
		assertNull(EcoreUtil.convertToString(FragmentPackage.Literals.TEMPLATE_EPOINT, null));
		fragment.setTemplate(template);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The fragment goes through Java serialization and then EcoreUtil.copy, and its template's
		// name must still be readable afterwards.
		new ObjectOutputStream(bytes).writeObject(fragment);
		Fragment received = (Fragment) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("Test values", EcoreUtil.copy(received).getTemplate().getName(), "a copy keeps the template still to be looked up");

		// For ValueModel this gives eNS_URI + "#ValueModel", and createFromString maps that string
		// back to the same EClass instance.
		String eClass = EcoreUtil.convertToString(CorePackage.Literals.JAVA_MODEL, PKG.getValueModel());
		assertEquals(FragmentPackage.eNS_URI + "#ValueModel", eClass);
		assertSame(PKG.getValueModel(), EcoreUtil.createFromString(CorePackage.Literals.JAVA_MODEL, eClass));
		// A namespace URI with no registered package gives null rather than an exception.
		assertNull(EcoreUtil.createFromString(CorePackage.Literals.JAVA_MODEL, "http://unknown#ValueModel"));
	}

	/**
	 * A value added to a fragment is contained by it. A fragment added to a policy's fragments
	 * keeps a null container, so the policy refers to its fragments without owning them. A policy
	 * is itself a Fragment.
	 */
	@Test
	void fragmentHoldsItsValuesAndPolicyItsFragments() {
		IFragmentPolicy policy = FACTORY.createIFragmentPolicy();
		Fragment first = FACTORY.createFragment();
		ValueModel value = FACTORY.createValueModel();
		first.getValues().add(value);
		policy.getFragments().add(first);
		policy.getFragments().add(FACTORY.createFragment());
		assertSame(first, value.eContainer());
		assertNull(first.eContainer());
		assertEquals(2, policy.getFragments().size());
		assertTrue(policy instanceof Fragment);
	}

	/**
	 * For a policy the switch calls its own case, then Fragment, ECObject, Serializable and
	 * IAdaptable, and finally defaultCase. Every case returns null, so the switch keeps going and
	 * each call is recorded.
	 */
	@Test
	void switchAndAdapterFactoryDispatchEachClassToItsCases() {
		assertEquals(List.of("FragTemplate", "ECObject", "Serializable", "IAdaptable", "default"), cases(FACTORY.createFragTemplate()));
		assertEquals(List.of("Fragment", "ECObject", "Serializable", "IAdaptable", "default"), cases(FACTORY.createFragment()));
		assertEquals(List.of("Model", "ECObject", "Serializable", "IAdaptable", "default"), cases(FACTORY.createModel()));
		assertEquals(List.of("ValueModel", "ECObject", "Serializable", "IAdaptable", "default"), cases(FACTORY.createValueModel()));
		assertEquals(List.of("IFragmentPolicy", "Fragment", "ECObject", "Serializable", "IAdaptable", "default"),
				cases(FACTORY.createIFragmentPolicy()));

		// Only createFragmentAdapter is overridden. A policy falls through to its Fragment case
		// and gets this adapter, while a Model, whose case is not overridden, gets null.
		Adapter fragmentAdapter = new AdapterImpl();
		FragmentAdapterFactory adapters = new FragmentAdapterFactory() {
			@Override
			public Adapter createFragmentAdapter() {
				return fragmentAdapter;
			}
		};
		// isFactoryForType accepts the fragment package itself and an object whose class belongs
		// to it, but not the core package.
		assertTrue(adapters.isFactoryForType(PKG));
		assertTrue(adapters.isFactoryForType(FACTORY.createModel()));
		assertFalse(adapters.isFactoryForType(CorePackage.eINSTANCE));
		assertSame(fragmentAdapter, adapters.createAdapter(FACTORY.createIFragmentPolicy()));
		assertNull(adapters.createAdapter(FACTORY.createModel()));
	}

	/**
	 * Builds a switch in which every case records its name and returns null, then runs it on the
	 * object. The returned list is the sequence of cases visited, in order.
	 */
	private static List<String> cases(EObject object) {
		List<String> seen = new ArrayList<String>();
		new FragmentSwitch<Object>() {
			public Object caseFragTemplate(FragTemplate o) { seen.add("FragTemplate"); return null; }
			public Object caseFragment(Fragment o) { seen.add("Fragment"); return null; }
			public Object caseModel(Model o) { seen.add("Model"); return null; }
			public Object caseValueModel(ValueModel o) { seen.add("ValueModel"); return null; }
			public Object caseIFragmentPolicy(IFragmentPolicy o) { seen.add("IFragmentPolicy"); return null; }
			public Object caseECObject(ECObject o) { seen.add("ECObject"); return null; }
			public Object caseSerailzableObject(Serializable o) { seen.add("Serializable"); return null; }
			public Object caseIAdaptable(IAdaptable o) { seen.add("IAdaptable"); return null; }
			public Object defaultCase(EObject o) { seen.add("default"); return null; }
		}.doSwitch(object);
		return seen;
	}
}
