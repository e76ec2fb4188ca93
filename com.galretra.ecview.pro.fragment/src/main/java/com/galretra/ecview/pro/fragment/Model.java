package com.galretra.ecview.pro.fragment;

import com.galretra.ecview.pro.model.core.ECObject;

import org.eclipse.emf.ecore.EClass;

public interface Model extends ECObject
{

  /**
   * Returns the value of the '<em><b>EClass</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>EClass</em>' attribute.
   * @see #setEClass(EClass)
   * @see FragmentPackage#getModel_EClass()
   * @generated
   */
  EClass getEClass( );

  /**
   * Sets the value of the '{@link #getEClass <em>EClass</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>EClass</em>' attribute.
   * @see #getEClass()
   * @generated
   */
  void setEClass( EClass value );

  /**
   * Returns the value of the '<em><b>Bundle</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Bundle</em>' attribute.
   * @see #setBundle(String)
   * @see FragmentPackage#getModel_Bundle()
   * @model
   * @generated
   */
  String getBundle( );

  /**
   * Sets the value of the '{@link #getBundle <em>Bundle</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Bundle</em>' attribute.
   * @see #getBundle()
   * @generated
   */
  void setBundle( String value );

} // Model
