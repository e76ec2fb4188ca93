package com.galretra.ecview.pro.fragment;

import com.galretra.ecview.pro.model.core.ECObject;

import org.eclipse.emf.common.util.EList;

public interface Fragment extends ECObject
{

  /**
   * Returns the value of the '<em><b>Template</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Template</em>' attribute.
   * @see #setTemplate(FragTemplate)
   * @see FragmentPackage#getFragment_Template()
   * @model
   * @generated
   */
  FragTemplate getTemplate( );

  /**
   * Sets the value of the '{@link #getTemplate <em>Template</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Template</em>' attribute.
   * @see #getTemplate()
   * @generated
   */
  void setTemplate( FragTemplate value );

  /**
   * Returns the value of the '<em><b>Scheduler Time</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Scheduler Time</em>' attribute.
   * @see #setSchedulerTime(String)
   * @see FragmentPackage#getFragment_SchedulerTime()
   * @generated
   */
  String getSchedulerTime( );

  /**
   * Sets the value of the '{@link #getSchedulerTime <em>Scheduler Time</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Scheduler Time</em>' attribute.
   * @see #getSchedulerTime()
   * @generated
   */
  void setSchedulerTime( String value );

  /**
   * Returns the value of the '<em><b>Values</b></em>' containment reference list.
   * The list contents are of type {@link ValueModel}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Values</em>' containment reference list.
   * @see FragmentPackage#getFragment_Values()
   * @model containment="true"
   * @generated
   */
  EList<ValueModel> getValues( );

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Name</em>' attribute.
   * @see #setName(String)
   * @see FragmentPackage#getFragment_Name()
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
   * Returns the value of the '<em><b>Description</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Description</em>' attribute.
   * @see #setDescription(String)
   * @see FragmentPackage#getFragment_Description()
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
   * Returns the value of the '<em><b>Predefined Ips</b></em>' attribute list.
   * The list contents are of type {@link java.lang.String}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Predefined Ips</em>' attribute list.
   * @see FragmentPackage#getFragment_PredefinedIps()
   * @model
   * @generated
   */
  EList<String> getPredefinedIps( );

} // Fragment
