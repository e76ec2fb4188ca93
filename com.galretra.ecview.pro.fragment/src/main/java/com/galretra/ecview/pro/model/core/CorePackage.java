package com.galretra.ecview.pro.model.core;

import com.galretra.ecview.pro.model.core.impl.CorePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

public interface CorePackage extends EPackage
{
  /**
   * The package name.
   * @generated
   */
  String eNAME = "core";

  /**
   * The package namespace URI.
   * @generated
   */
  String eNS_URI = "http://edge-core.com/ecview/pro/model/core";

  /**
   * The package namespace name.
   * @generated
   */
  String eNS_PREFIX = "core";

  /**
   * The singleton instance of the package.
   * @generated
   */
  CorePackage eINSTANCE = CorePackageImpl.init( );

  /**
   * The meta object id for the '{@link com.galretra.ecview.pro.model.core.impl.ECObjectImpl <em>EC Object</em>}' class.
   * @generated
   */
  int EC_OBJECT = 0;

  /**
   * The feature id for the '<em><b>ID</b></em>' attribute.
   * @generated
   * @ordered
   */
  int EC_OBJECT__ID = 0;

  /**
   * The feature id for the '<em><b>Object Version</b></em>' attribute.
   * @generated
   * @ordered
   */
  int EC_OBJECT__OBJECT_VERSION = 1;

  /**
   * The number of structural features of the '<em>EC Object</em>' class.
   * @generated
   * @ordered
   */
  int EC_OBJECT_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '<em>Java Model</em>' data type: an {@link EClass}.
   * @generated
   */
  int JAVA_MODEL = 1;

  /**
   * Returns the meta object for class '{@link ECObject <em>EC Object</em>}'.
   * @generated
   */
  EClass getECObject( );

  /**
   * Returns the meta object for the attribute '{@link ECObject#getID <em>ID</em>}'.
   * @generated
   */
  EAttribute getECObject_ID( );

  /**
   * Returns the meta object for the attribute '{@link ECObject#getObjectVersion <em>Object Version</em>}'.
   * @generated
   */
  EAttribute getECObject_ObjectVersion( );

  /**
   * Returns the meta object for data type '{@link EClass <em>Java Model</em>}'.
   * @generated
   */
  EDataType getJavaModel( );

  /**
   * Defines literals for the meta objects.
   * @generated
   */
  interface Literals
  {
    /**
     * The meta object literal for the '<em>EC Object</em>' class.
     * @generated
     */
    EClass EC_OBJECT = eINSTANCE.getECObject( );

    /**
     * The meta object literal for the '<em><b>ID</b></em>' attribute feature.
     * @generated
     */
    EAttribute EC_OBJECT__ID = eINSTANCE.getECObject_ID( );

    /**
     * The meta object literal for the '<em><b>Object Version</b></em>' attribute feature.
     * @generated
     */
    EAttribute EC_OBJECT__OBJECT_VERSION = eINSTANCE.getECObject_ObjectVersion( );

    /**
     * The meta object literal for the '<em>Java Model</em>' data type.
     * @generated
     */
    EDataType JAVA_MODEL = eINSTANCE.getJavaModel( );
  }

} // CorePackage
