package com.galretra.ecview.pro.fragment;

import com.galretra.ecview.pro.model.core.ECObject;

import java.util.Date;

public interface ValueModel extends ECObject
{

  /**
   * Returns the value of the '<em><b>Created</b></em>' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Created</em>' attribute.
   * @see #setCreated(Date)
   * @see FragmentPackage#getValueModel_Created()
   * @generated
   */
  Date getCreated( );

  /**
   * Sets the value of the '{@link #getCreated <em>Created</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @param value the new value of the '<em>Created</em>' attribute.
   * @see #getCreated()
   * @generated
   */
  void setCreated( Date value );

} // ValueModel
