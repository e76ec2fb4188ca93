package com.galretra.ecview.pro.fragment.impl;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.fragment.IFragmentPolicy;
import com.galretra.ecview.pro.fragment.Model;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.model.core.CorePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class FragmentPackageImpl extends EPackageImpl implements FragmentPackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by
	 * the package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private FragmentPackageImpl() {
		super(eNS_URI, FragmentFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass fragTemplateEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass fragmentEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass modelEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass valueModelEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass iFragmentPolicyEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EDataType templateEPointEDataType = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static FragmentPackage init() {
		if (isInited) return (FragmentPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		final FragmentPackageImpl theFragmentPackage = (FragmentPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof FragmentPackageImpl ? (FragmentPackageImpl)EPackage.Registry.INSTANCE.get(eNS_URI)
				: new FragmentPackageImpl());

		isInited = true;

		// Make sure the core package is initialized
		CorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theFragmentPackage.createPackageContents();

		// Initialize created meta-data
		theFragmentPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theFragmentPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theFragmentPackage);
		return theFragmentPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EClass getFragTemplate() {
		return fragTemplateEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragTemplate_Description() {
		return (EAttribute)fragTemplateEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragTemplate_Name() {
		return (EAttribute)fragTemplateEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragTemplate_Ref() {
		return (EAttribute)fragTemplateEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragTemplate_DeviceModels() {
		return (EAttribute)fragTemplateEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EReference getFragTemplate_Models() {
		return (EReference)fragTemplateEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EClass getFragment() {
		return fragmentEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragment_Template() {
		return (EAttribute)fragmentEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragment_SchedulerTime() {
		return (EAttribute)fragmentEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EReference getFragment_Values() {
		return (EReference)fragmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragment_Name() {
		return (EAttribute)fragmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragment_Description() {
		return (EAttribute)fragmentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getFragment_PredefinedIps() {
		return (EAttribute)fragmentEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EClass getModel() {
		return modelEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getModel_EClass() {
		return (EAttribute)modelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getModel_Bundle() {
		return (EAttribute)modelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EClass getValueModel() {
		return valueModelEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EAttribute getValueModel_Created() {
		return (EAttribute)valueModelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EClass getIFragmentPolicy() {
		return iFragmentPolicyEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EReference getIFragmentPolicy_Fragments() {
		return (EReference)iFragmentPolicyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EDataType getTemplateEPoint() {
		return templateEPointEDataType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public FragmentFactory getFragmentFactory() {
		return (FragmentFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features

		// FragTemplate: description, name, ref, deviceModels, models
		fragTemplateEClass = createEClass(FRAG_TEMPLATE);
		createEAttribute(fragTemplateEClass, FRAG_TEMPLATE__DESCRIPTION);
		createEAttribute(fragTemplateEClass, FRAG_TEMPLATE__NAME);
		createEAttribute(fragTemplateEClass, FRAG_TEMPLATE__REF);
		createEAttribute(fragTemplateEClass, FRAG_TEMPLATE__DEVICE_MODELS);
		createEReference(fragTemplateEClass, FRAG_TEMPLATE__MODELS);

		// Fragment: values, name, description, predefinedIps, template, schedulerTime
		fragmentEClass = createEClass(FRAGMENT);
		createEReference(fragmentEClass, FRAGMENT__VALUES);
		createEAttribute(fragmentEClass, FRAGMENT__NAME);
		createEAttribute(fragmentEClass, FRAGMENT__DESCRIPTION);
		createEAttribute(fragmentEClass, FRAGMENT__PREDEFINED_IPS);
		createEAttribute(fragmentEClass, FRAGMENT__TEMPLATE);
		createEAttribute(fragmentEClass, FRAGMENT__SCHEDULER_TIME);

		// Model: eClass, bundle
		modelEClass = createEClass(MODEL);
		createEAttribute(modelEClass, MODEL__ECLASS);
		createEAttribute(modelEClass, MODEL__BUNDLE);

		// ValueModel: created
		valueModelEClass = createEClass(VALUE_MODEL);
		createEAttribute(valueModelEClass, VALUE_MODEL__CREATED);

		// IFragmentPolicy: fragments
		iFragmentPolicyEClass = createEClass(IFRAGMENT_POLICY);
		createEReference(iFragmentPolicyEClass, IFRAGMENT_POLICY__FRAGMENTS);

		// Create data types
		templateEPointEDataType = createEDataType(TEMPLATE_EPOINT);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		final CorePackage theCorePackage = (CorePackage)EPackage.Registry.INSTANCE.getEPackage(CorePackage.eNS_URI);

		// Add supertypes to classes
		fragTemplateEClass.getESuperTypes().add(theCorePackage.getECObject());
		fragmentEClass.getESuperTypes().add(theCorePackage.getECObject());
		modelEClass.getESuperTypes().add(theCorePackage.getECObject());
		valueModelEClass.getESuperTypes().add(theCorePackage.getECObject());
		iFragmentPolicyEClass.getESuperTypes().add(getFragment());

		// Initialize classes and features; add operations and parameters
		initEClass(fragTemplateEClass, FragTemplate.class, "FragTemplate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFragTemplate_Description(), ecorePackage.getEString(), "description", null, 0, 1, FragTemplate.class, !IS_TRANSIENT,
					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFragTemplate_Name(), ecorePackage.getEString(), "name", null, 0, 1, FragTemplate.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFragTemplate_Ref(), ecorePackage.getEString(), "ref", null, 0, 1, FragTemplate.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFragTemplate_DeviceModels(), ecorePackage.getEString(), "deviceModels", null, 0, 1, FragTemplate.class, !IS_TRANSIENT,
					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFragTemplate_Models(), this.getModel(), null, "models", null, 1, -1, FragTemplate.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		EOperation op = addEOperation(fragTemplateEClass, ecorePackage.getEBoolean(), "compatible", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "model", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(fragmentEClass, Fragment.class, "Fragment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFragment_Values(), this.getValueModel(), null, "values", null, 1, -1, Fragment.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFragment_Name(), ecorePackage.getEString(), "name", null, 0, 1, Fragment.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFragment_Description(), ecorePackage.getEString(), "description", null, 0, 1, Fragment.class, !IS_TRANSIENT,
					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFragment_PredefinedIps(), ecorePackage.getEString(), "predefinedIps", null, 0, -1, Fragment.class, !IS_TRANSIENT,
					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFragment_Template(), this.getTemplateEPoint(), "template", null, 1, 1, Fragment.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFragment_SchedulerTime(), ecorePackage.getEString(), "schedulerTime", null, 0, 1, Fragment.class, !IS_TRANSIENT,
					!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(modelEClass, Model.class, "Model", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getModel_EClass(), theCorePackage.getJavaModel(), "eClass", null, 0, 1, Model.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getModel_Bundle(), ecorePackage.getEString(), "bundle", null, 0, 1, Model.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueModelEClass, ValueModel.class, "ValueModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getValueModel_Created(), ecorePackage.getEDate(), "created", null, 0, 1, ValueModel.class, !IS_TRANSIENT, !IS_VOLATILE,
					IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(iFragmentPolicyEClass, IFragmentPolicy.class, "IFragmentPolicy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIFragmentPolicy_Fragments(), this.getFragment(), null, "fragments", null, 0, -1, IFragmentPolicy.class, !IS_TRANSIENT,
					!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(templateEPointEDataType, FragTemplate.class, "TemplateEPoint", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} // FragmentPackageImpl
