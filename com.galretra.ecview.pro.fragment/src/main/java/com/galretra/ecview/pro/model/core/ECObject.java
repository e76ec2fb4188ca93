package com.galretra.ecview.pro.model.core;

import java.io.Serializable;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;

public interface ECObject extends EObject, Serializable, IAdaptable
{

  /**
   * Returns the value of the '<em><b>ID</b></em>' attribute: the database id.
   * @see #setID(Long)
   * @see CorePackage#getECObject_ID()
   * @model id="true"
   * @generated
   */
  Long getID( );

  /**
   * Sets the value of the '{@link #getID <em>ID</em>}' attribute.
   * @generated
   */
  void setID( Long value );

  /**
   * Returns the value of the '<em><b>Object Version</b></em>' attribute.
   * @see #setObjectVersion(int)
   * @see CorePackage#getECObject_ObjectVersion()
   * @generated
   */
  int getObjectVersion( );

  /**
   * Sets the value of the '{@link #getObjectVersion <em>Object Version</em>}' attribute.
   * @generated
   */
  void setObjectVersion( int value );

} // ECObject
