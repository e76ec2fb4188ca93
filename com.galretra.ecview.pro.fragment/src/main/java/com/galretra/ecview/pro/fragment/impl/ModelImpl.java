package com.galretra.ecview.pro.fragment.impl;

import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.fragment.Model;
import com.galretra.ecview.pro.model.core.impl.ECObjectImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ModelImpl extends ECObjectImpl implements Model
{
  private static final long serialVersionUID = 123243299L;

  /**
   * The default value of the '{@link #getEClass() <em>EClass</em>}' attribute.
   * @generated
   * @ordered
   */
  protected static final EClass ECLASS_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getEClass() <em>EClass</em>}' attribute.
   * @generated
   * @ordered
   */
  protected EClass eclass = ECLASS_EDEFAULT;

  /**
   * The default value of the '{@link #getBundle() <em>Bundle</em>}' attribute.
   * @generated
   * @ordered
   */
  protected static final String BUNDLE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getBundle() <em>Bundle</em>}' attribute.
   * @generated
   * @ordered
   */
  protected String bundle = BUNDLE_EDEFAULT;

  protected ModelImpl( )
  {
    super( );
  }

  @Override
  protected EClass eStaticClass( )
  {
    return FragmentPackage.Literals.MODEL;
  }

  public EClass getEClass( )
  {
    return this.eclass;
  }

  public void setEClass( EClass newEClass )
  {
    EClass oldEClass = this.eclass;
    this.eclass = newEClass;
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this,
                                           Notification.SET,
                                           FragmentPackage.MODEL__ECLASS,
                                           oldEClass,
                                           this.eclass ) );
    }
  }

  public String getBundle( )
  {
    return this.bundle;
  }

  public void setBundle( String newBundle )
  {
    String oldBundle = this.bundle;
    this.bundle = newBundle;
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this,
                                           Notification.SET,
                                           FragmentPackage.MODEL__BUNDLE,
                                           oldBundle,
                                           this.bundle ) );
    }
  }

  @Override
  public Object eGet( int featureID, boolean resolve, boolean coreType )
  {
    switch ( featureID )
    {
      case FragmentPackage.MODEL__ECLASS:
        return this.getEClass( );
      case FragmentPackage.MODEL__BUNDLE:
        return this.getBundle( );
    }
    return super.eGet( featureID, resolve, coreType );
  }

  @Override
  public void eSet( int featureID, Object newValue )
  {
    switch ( featureID )
    {
      case FragmentPackage.MODEL__ECLASS:
        this.setEClass( (EClass)newValue );
        return;
      case FragmentPackage.MODEL__BUNDLE:
        this.setBundle( (String)newValue );
        return;
    }
    super.eSet( featureID, newValue );
  }

  @Override
  public void eUnset( int featureID )
  {
    switch ( featureID )
    {
      case FragmentPackage.MODEL__ECLASS:
        this.setEClass( ECLASS_EDEFAULT );
        return;
      case FragmentPackage.MODEL__BUNDLE:
        this.setBundle( BUNDLE_EDEFAULT );
        return;
    }
    super.eUnset( featureID );
  }

  @Override
  public boolean eIsSet( int featureID )
  {
    switch ( featureID )
    {
      case FragmentPackage.MODEL__ECLASS:
        return ECLASS_EDEFAULT == null ? this.eclass != null
                                      : !ECLASS_EDEFAULT.equals( this.eclass );
      case FragmentPackage.MODEL__BUNDLE:
        return BUNDLE_EDEFAULT == null ? this.bundle != null
                                      : !BUNDLE_EDEFAULT.equals( this.bundle );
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
    result.append( " (eClass: " );
    result.append( this.eclass == null ? null : this.eclass.getName( ) );
    result.append( ", bundle: " );
    result.append( this.bundle );
    result.append( ')' );
    return result.toString( );
  }

} // ModelImpl
