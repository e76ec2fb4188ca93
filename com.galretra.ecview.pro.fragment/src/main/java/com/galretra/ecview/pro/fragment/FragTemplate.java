package com.galretra.ecview.pro.fragment;

import com.galretra.ecview.pro.model.core.ECObject;

import org.eclipse.emf.common.util.EList;

public interface FragTemplate extends ECObject
{

  /**
   * Returns the value of the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Description</em>' attribute.
   * @see #setDescription(String)
   * @see FragmentPackage#getFragTemplate_Description()
   * @model
   * @generated
   */
  String getDescription( );

  /**
   * Sets the value of the '{@link #getDescription <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Description</em>' attribute.
   * @see #getDescription()
   * @generated
   */
  void setDescription( String value );

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   * @see FragmentPackage#getFragTemplate_Name()
   * @model
   * @generated
   */
  String getName( );

  /**
   * Sets the value of the '{@link #getName <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Name</em>' attribute.
   * @see #getName()
   * @generated
   */
  void setName( String value );

  /**
   * Returns the value of the '<em><b>Ref</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Ref</em>' attribute.
   * @see #setRef(String)
   * @see FragmentPackage#getFragTemplate_Ref()
   * @model
   * @generated
   */
  String getRef( );

  /**
   * Sets the value of the '{@link #getRef <em>Ref</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Ref</em>' attribute.
   * @see #getRef()
   * @generated
   */
  void setRef( String value );

  /**
   * Returns the value of the '<em><b>Device Models</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Device Models</em>' attribute.
   * @see #setDeviceModels(String)
   * @see FragmentPackage#getFragTemplate_DeviceModels()
   * @model
   * @generated
   */
  String getDeviceModels( );

  /**
   * Sets the value of the '{@link #getDeviceModels <em>Device Models</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Device Models</em>' attribute.
   * @see #getDeviceModels()
   * @generated
   */
  void setDeviceModels( String value );

  /**
   * Returns the value of the '<em><b>Models</b></em>' reference list.
   * The list contents are of type {@link Model}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Models</em>' reference list.
   * @see FragmentPackage#getFragTemplate_Models()
   * @model
   * @generated
   */
  EList<Model> getModels( );

  boolean compatible( String model );

} // FragTemplate
