package com.galretra.ecview.pro.fragment;

import com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface FragmentPackage extends EPackage
{
  /**
   * The package name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  String eNAME = "fragment";

  /**
   * The package namespace URI.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  String eNS_URI = "http://edge-core.com/ecview/pro/fragment";

  /**
   * The package namespace name.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  String eNS_PREFIX = "fragment";

  /**
   * The singleton instance of the package.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  FragmentPackage eINSTANCE = FragmentPackageImpl.init( );

  /**
   * The meta object id for the '{@link com.galretra.ecview.pro.fragment.impl.FragTemplateImpl <em>Template</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.galretra.ecview.pro.fragment.impl.FragTemplateImpl
   * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getFragTemplate()
   * @generated
   */
  int FRAG_TEMPLATE = 0;

  /**
   * The feature id for the '<em><b>ID</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAG_TEMPLATE__ID = 0;

  /**
   * The feature id for the '<em><b>Object Version</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAG_TEMPLATE__OBJECT_VERSION = 1;

  /**
   * The feature id for the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAG_TEMPLATE__DESCRIPTION = 2;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAG_TEMPLATE__NAME = 3;

  /**
   * The feature id for the '<em><b>Ref</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAG_TEMPLATE__REF = 4;

  /**
   * The feature id for the '<em><b>Device Models</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAG_TEMPLATE__DEVICE_MODELS = 5;

  /**
   * The feature id for the '<em><b>Models</b></em>' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAG_TEMPLATE__MODELS = 6;

  /**
   * The number of structural features of the '<em>Template</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAG_TEMPLATE_FEATURE_COUNT = 7;

  /**
   * The meta object id for the '{@link com.galretra.ecview.pro.fragment.impl.FragmentImpl <em>Fragment</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.galretra.ecview.pro.fragment.impl.FragmentImpl
   * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getFragment()
   * @generated
   */
  int FRAGMENT = 1;

  /**
   * The feature id for the '<em><b>ID</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT__ID = 0;

  /**
   * The feature id for the '<em><b>Object Version</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT__OBJECT_VERSION = 1;

  /**
   * The feature id for the '<em><b>Values</b></em>' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT__VALUES = 2;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT__NAME = 3;

  /**
   * The feature id for the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT__DESCRIPTION = 4;

  /**
   * The feature id for the '<em><b>Predefined Ips</b></em>' attribute list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT__PREDEFINED_IPS = 5;

  /**
   * The feature id for the '<em><b>Template</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT__TEMPLATE = 6;

  /**
   * The feature id for the '<em><b>Scheduler Time</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT__SCHEDULER_TIME = 7;

  /**
   * The number of structural features of the '<em>Fragment</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int FRAGMENT_FEATURE_COUNT = 8;

  /**
   * The meta object id for the '{@link com.galretra.ecview.pro.fragment.impl.ModelImpl <em>Model</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.galretra.ecview.pro.fragment.impl.ModelImpl
   * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getModel()
   * @generated
   */
  int MODEL = 2;

  /**
   * The feature id for the '<em><b>ID</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int MODEL__ID = 0;

  /**
   * The feature id for the '<em><b>Object Version</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int MODEL__OBJECT_VERSION = 1;

  /**
   * The feature id for the '<em><b>EClass</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int MODEL__ECLASS = 2;

  /**
   * The feature id for the '<em><b>Bundle</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int MODEL__BUNDLE = 3;

  /**
   * The number of structural features of the '<em>Model</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int MODEL_FEATURE_COUNT = 4;

  /**
   * The meta object id for the '{@link com.galretra.ecview.pro.fragment.impl.ValueModelImpl <em>Value Model</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.galretra.ecview.pro.fragment.impl.ValueModelImpl
   * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getValueModel()
   * @generated
   */
  int VALUE_MODEL = 3;

  /**
   * The feature id for the '<em><b>ID</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int VALUE_MODEL__ID = 0;

  /**
   * The feature id for the '<em><b>Object Version</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int VALUE_MODEL__OBJECT_VERSION = 1;

  /**
   * The feature id for the '<em><b>Created</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int VALUE_MODEL__CREATED = 2;

  /**
   * The number of structural features of the '<em>Value Model</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int VALUE_MODEL_FEATURE_COUNT = 3;

  /**
   * The meta object id for the '{@link com.galretra.ecview.pro.fragment.impl.IFragmentPolicyImpl <em>IFragment Policy</em>}' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.galretra.ecview.pro.fragment.impl.IFragmentPolicyImpl
   * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getIFragmentPolicy()
   * @generated
   */
  int IFRAGMENT_POLICY = 4;

  /**
   * The feature id for the '<em><b>ID</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__ID = FragmentPackage.FRAGMENT__ID;

  /**
   * The feature id for the '<em><b>Object Version</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__OBJECT_VERSION = FragmentPackage.FRAGMENT__OBJECT_VERSION;

  /**
   * The feature id for the '<em><b>Values</b></em>' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__VALUES = FragmentPackage.FRAGMENT__VALUES;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__NAME = FragmentPackage.FRAGMENT__NAME;

  /**
   * The feature id for the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__DESCRIPTION = FragmentPackage.FRAGMENT__DESCRIPTION;

  /**
   * The feature id for the '<em><b>Predefined Ips</b></em>' attribute list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__PREDEFINED_IPS = FragmentPackage.FRAGMENT__PREDEFINED_IPS;

  /**
   * The feature id for the '<em><b>Template</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__TEMPLATE = FragmentPackage.FRAGMENT__TEMPLATE;

  /**
   * The feature id for the '<em><b>Scheduler Time</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__SCHEDULER_TIME = FragmentPackage.FRAGMENT__SCHEDULER_TIME;

  /**
   * The feature id for the '<em><b>Fragments</b></em>' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY__FRAGMENTS = FragmentPackage.FRAGMENT_FEATURE_COUNT + 0;

  /**
   * The number of structural features of the '<em>IFragment Policy</em>' class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   * @ordered
   */
  int IFRAGMENT_POLICY_FEATURE_COUNT = FragmentPackage.FRAGMENT_FEATURE_COUNT + 1;

  /**
   * The meta object id for the '<em>Template EPoint</em>' data type.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see FragTemplate
   * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getTemplateEPoint()
   * @generated
   */
  int TEMPLATE_EPOINT = 5;

  /**
   * Returns the meta object for class '{@link FragTemplate <em>Template</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Template</em>'.
   * @see FragTemplate
   * @generated
   */
  EClass getFragTemplate( );

  /**
   * Returns the meta object for the attribute '{@link FragTemplate#getDescription <em>Description</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Description</em>'.
   * @see FragTemplate#getDescription()
   * @see #getFragTemplate()
   * @generated
   */
  EAttribute getFragTemplate_Description( );

  /**
   * Returns the meta object for the attribute '{@link FragTemplate#getName <em>Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see FragTemplate#getName()
   * @see #getFragTemplate()
   * @generated
   */
  EAttribute getFragTemplate_Name( );

  /**
   * Returns the meta object for the attribute '{@link FragTemplate#getRef <em>Ref</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Ref</em>'.
   * @see FragTemplate#getRef()
   * @see #getFragTemplate()
   * @generated
   */
  EAttribute getFragTemplate_Ref( );

  /**
   * Returns the meta object for the attribute '{@link FragTemplate#getDeviceModels <em>Device Models</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Device Models</em>'.
   * @see FragTemplate#getDeviceModels()
   * @see #getFragTemplate()
   * @generated
   */
  EAttribute getFragTemplate_DeviceModels( );

  /**
   * Returns the meta object for the reference list '{@link FragTemplate#getModels <em>Models</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the reference list '<em>Models</em>'.
   * @see FragTemplate#getModels()
   * @see #getFragTemplate()
   * @generated
   */
  EReference getFragTemplate_Models( );

  /**
   * Returns the meta object for class '{@link Fragment <em>Fragment</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Fragment</em>'.
   * @see Fragment
   * @generated
   */
  EClass getFragment( );

  /**
   * Returns the meta object for the attribute '{@link Fragment#getTemplate <em>Template</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Template</em>'.
   * @see Fragment#getTemplate()
   * @see #getFragment()
   * @generated
   */
  EAttribute getFragment_Template( );

  /**
   * Returns the meta object for the attribute '{@link Fragment#getSchedulerTime <em>Scheduler Time</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Scheduler Time</em>'.
   * @see Fragment#getSchedulerTime()
   * @see #getFragment()
   * @generated
   */
  EAttribute getFragment_SchedulerTime( );

  /**
   * Returns the meta object for the containment reference list '{@link Fragment#getValues <em>Values</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the containment reference list '<em>Values</em>'.
   * @see Fragment#getValues()
   * @see #getFragment()
   * @generated
   */
  EReference getFragment_Values( );

  /**
   * Returns the meta object for the attribute '{@link Fragment#getName <em>Name</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see Fragment#getName()
   * @see #getFragment()
   * @generated
   */
  EAttribute getFragment_Name( );

  /**
   * Returns the meta object for the attribute '{@link Fragment#getDescription <em>Description</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Description</em>'.
   * @see Fragment#getDescription()
   * @see #getFragment()
   * @generated
   */
  EAttribute getFragment_Description( );

  /**
   * Returns the meta object for the attribute list '{@link Fragment#getPredefinedIps <em>Predefined Ips</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute list '<em>Predefined Ips</em>'.
   * @see Fragment#getPredefinedIps()
   * @see #getFragment()
   * @generated
   */
  EAttribute getFragment_PredefinedIps( );

  /**
   * Returns the meta object for class '{@link Model <em>Model</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Model</em>'.
   * @see Model
   * @generated
   */
  EClass getModel( );

  /**
   * Returns the meta object for the attribute '{@link Model#getEClass <em>EClass</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>EClass</em>'.
   * @see Model#getEClass()
   * @see #getModel()
   * @generated
   */
  EAttribute getModel_EClass( );

  /**
   * Returns the meta object for the attribute '{@link Model#getBundle <em>Bundle</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Bundle</em>'.
   * @see Model#getBundle()
   * @see #getModel()
   * @generated
   */
  EAttribute getModel_Bundle( );

  /**
   * Returns the meta object for class '{@link ValueModel <em>Value Model</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>Value Model</em>'.
   * @see ValueModel
   * @generated
   */
  EClass getValueModel( );

  /**
   * Returns the meta object for the attribute '{@link ValueModel#getCreated <em>Created</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the attribute '<em>Created</em>'.
   * @see ValueModel#getCreated()
   * @see #getValueModel()
   * @generated
   */
  EAttribute getValueModel_Created( );

  /**
   * Returns the meta object for class '{@link IFragmentPolicy <em>IFragment Policy</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for class '<em>IFragment Policy</em>'.
   * @see IFragmentPolicy
   * @generated
   */
  EClass getIFragmentPolicy( );

  /**
   * Returns the meta object for the reference list '{@link IFragmentPolicy#getFragments <em>Fragments</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for the reference list '<em>Fragments</em>'.
   * @see IFragmentPolicy#getFragments()
   * @see #getIFragmentPolicy()
   * @generated
   */
  EReference getIFragmentPolicy_Fragments( );

  /**
   * Returns the meta object for data type '{@link FragTemplate <em>Template EPoint</em>}'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the meta object for data type '<em>Template EPoint</em>'.
   * @see FragTemplate
   * @generated
   */
  EDataType getTemplateEPoint( );

  /**
   * Returns the factory that creates the instances of the model.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the factory that creates the instances of the model.
   * @generated
   */
  FragmentFactory getFragmentFactory( );

  /**
   * <!-- begin-user-doc -->
   * Defines literals for the meta objects that represent
   * <ul>
   *   <li>each class,</li>
   *   <li>each feature of each class,</li>
   *   <li>each enum,</li>
   *   <li>and each data type</li>
   * </ul>
   * <!-- end-user-doc -->
   * @generated
   */
  interface Literals
  {
    /**
     * The meta object literal for the '{@link com.galretra.ecview.pro.fragment.impl.FragTemplateImpl <em>Template</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.galretra.ecview.pro.fragment.impl.FragTemplateImpl
     * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getFragTemplate()
     * @generated
     */
    EClass FRAG_TEMPLATE = eINSTANCE.getFragTemplate( );

    /**
     * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAG_TEMPLATE__DESCRIPTION = eINSTANCE.getFragTemplate_Description( );

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAG_TEMPLATE__NAME = eINSTANCE.getFragTemplate_Name( );

    /**
     * The meta object literal for the '<em><b>Ref</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAG_TEMPLATE__REF = eINSTANCE.getFragTemplate_Ref( );

    /**
     * The meta object literal for the '<em><b>Device Models</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAG_TEMPLATE__DEVICE_MODELS = eINSTANCE.getFragTemplate_DeviceModels( );

    /**
     * The meta object literal for the '<em><b>Models</b></em>' reference list feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EReference FRAG_TEMPLATE__MODELS = eINSTANCE.getFragTemplate_Models( );

    /**
     * The meta object literal for the '{@link com.galretra.ecview.pro.fragment.impl.FragmentImpl <em>Fragment</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.galretra.ecview.pro.fragment.impl.FragmentImpl
     * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getFragment()
     * @generated
     */
    EClass FRAGMENT = eINSTANCE.getFragment( );

    /**
     * The meta object literal for the '<em><b>Template</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAGMENT__TEMPLATE = eINSTANCE.getFragment_Template( );

    /**
     * The meta object literal for the '<em><b>Scheduler Time</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAGMENT__SCHEDULER_TIME = eINSTANCE.getFragment_SchedulerTime( );

    /**
     * The meta object literal for the '<em><b>Values</b></em>' containment reference list feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EReference FRAGMENT__VALUES = eINSTANCE.getFragment_Values( );

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAGMENT__NAME = eINSTANCE.getFragment_Name( );

    /**
     * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAGMENT__DESCRIPTION = eINSTANCE.getFragment_Description( );

    /**
     * The meta object literal for the '<em><b>Predefined Ips</b></em>' attribute list feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute FRAGMENT__PREDEFINED_IPS = eINSTANCE.getFragment_PredefinedIps( );

    /**
     * The meta object literal for the '{@link com.galretra.ecview.pro.fragment.impl.ModelImpl <em>Model</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.galretra.ecview.pro.fragment.impl.ModelImpl
     * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getModel()
     * @generated
     */
    EClass MODEL = eINSTANCE.getModel( );

    /**
     * The meta object literal for the '<em><b>EClass</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute MODEL__ECLASS = eINSTANCE.getModel_EClass( );

    /**
     * The meta object literal for the '<em><b>Bundle</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute MODEL__BUNDLE = eINSTANCE.getModel_Bundle( );

    /**
     * The meta object literal for the '{@link com.galretra.ecview.pro.fragment.impl.ValueModelImpl <em>Value Model</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.galretra.ecview.pro.fragment.impl.ValueModelImpl
     * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getValueModel()
     * @generated
     */
    EClass VALUE_MODEL = eINSTANCE.getValueModel( );

    /**
     * The meta object literal for the '<em><b>Created</b></em>' attribute feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EAttribute VALUE_MODEL__CREATED = eINSTANCE.getValueModel_Created( );

    /**
     * The meta object literal for the '{@link com.galretra.ecview.pro.fragment.impl.IFragmentPolicyImpl <em>IFragment Policy</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.galretra.ecview.pro.fragment.impl.IFragmentPolicyImpl
     * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getIFragmentPolicy()
     * @generated
     */
    EClass IFRAGMENT_POLICY = eINSTANCE.getIFragmentPolicy( );

    /**
     * The meta object literal for the '<em><b>Fragments</b></em>' reference list feature.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    EReference IFRAGMENT_POLICY__FRAGMENTS = eINSTANCE.getIFragmentPolicy_Fragments( );

    /**
     * The meta object literal for the '<em>Template EPoint</em>' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see FragTemplate
     * @see com.galretra.ecview.pro.fragment.impl.FragmentPackageImpl#getTemplateEPoint()
     * @generated
     */
    EDataType TEMPLATE_EPOINT = eINSTANCE.getTemplateEPoint( );

  }

} // FragmentPackage
