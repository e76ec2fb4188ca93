package com.galretra.ecview.pro.fragment.impl;

import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.model.core.impl.ECObjectImpl;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ValueModelImpl extends ECObjectImpl implements ValueModel
{
  private static final long serialVersionUID = 123243300L;

  /**
   * The default value of the '{@link #getCreated() <em>Created</em>}' attribute.
   * @generated
   * @ordered
   */
  protected static final Date CREATED_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCreated() <em>Created</em>}' attribute.
   * @generated
   * @ordered
   */
  protected Date created = CREATED_EDEFAULT;

  protected ValueModelImpl( )
  {
    super( );
  }

  @Override
  protected EClass eStaticClass( )
  {
    return FragmentPackage.Literals.VALUE_MODEL;
  }

  public Date getCreated( )
  {
    return this.created;
  }

  public void setCreated( Date newCreated )
  {
    Date oldCreated = this.created;
    this.created = newCreated;
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this,
                                           Notification.SET,
                                           FragmentPackage.VALUE_MODEL__CREATED,
                                           oldCreated,
                                           this.created ) );
    }
  }

  @Override
  public Object eGet( int featureID, boolean resolve, boolean coreType )
  {
    switch ( featureID )
    {
      case FragmentPackage.VALUE_MODEL__CREATED:
        return this.getCreated( );
    }
    return super.eGet( featureID, resolve, coreType );
  }

  @Override
  public void eSet( int featureID, Object newValue )
  {
    switch ( featureID )
    {
      case FragmentPackage.VALUE_MODEL__CREATED:
        this.setCreated( (Date)newValue );
        return;
    }
    super.eSet( featureID, newValue );
  }

  @Override
  public void eUnset( int featureID )
  {
    switch ( featureID )
    {
      case FragmentPackage.VALUE_MODEL__CREATED:
        this.setCreated( CREATED_EDEFAULT );
        return;
    }
    super.eUnset( featureID );
  }

  @Override
  public boolean eIsSet( int featureID )
  {
    switch ( featureID )
    {
      case FragmentPackage.VALUE_MODEL__CREATED:
        return CREATED_EDEFAULT == null ? this.created != null
                                       : !CREATED_EDEFAULT.equals( this.created );
    }
    return super.eIsSet( featureID );
  }

  @Override
  public String toString( )
  {
    if ( this.eIsProxy( ) )
    {
      return super.toString( );
    }
    StringBuffer result = new StringBuffer( super.toString( ) );
    result.append( " (created: " );
    result.append( this.created );
    result.append( ')' );
    return result.toString( );
  }

} // ValueModelImpl
