package com.galretra.ecview.pro.fragment.impl;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.fragment.Model;
import com.galretra.ecview.pro.model.core.impl.ECObjectImpl;

import java.util.Collection;
import java.util.regex.Pattern;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class FragTemplateImpl extends ECObjectImpl implements FragTemplate
{
  private static final long serialVersionUID = 123243298L;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected static final String DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getRef() <em>Ref</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRef()
   * @generated
   * @ordered
   */
  protected static final String REF_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getRef() <em>Ref</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRef()
   * @generated
   * @ordered
   */
  protected String ref = REF_EDEFAULT;

  /**
   * The default value of the '{@link #getDeviceModels() <em>Device Models</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDeviceModels()
   * @generated
   * @ordered
   */
  protected static final String DEVICE_MODELS_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDeviceModels() <em>Device Models</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDeviceModels()
   * @generated
   * @ordered
   */
  protected String deviceModels = DEVICE_MODELS_EDEFAULT;

  /**
   * The cached value of the '{@link #getModels() <em>Models</em>}' reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getModels()
   * @generated
   * @ordered
   */
  protected EList<Model> models;

  protected FragTemplateImpl( )
  {
    super( );
  }

  @Override
  protected EClass eStaticClass( )
  {
    return FragmentPackage.Literals.FRAG_TEMPLATE;
  }

  public String getDescription( )
  {
    return this.description;
  }

  public void setDescription( String newDescription )
  {
    String oldDescription = this.description;
    this.description = newDescription;
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this,
                                           Notification.SET,
                                           FragmentPackage.FRAG_TEMPLATE__DESCRIPTION,
                                           oldDescription,
                                           this.description ) );
    }
  }

  public String getName( )
  {
    return this.name;
  }

  public void setName( String newName )
  {
    String oldName = this.name;
    this.name = newName;
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this,
                                           Notification.SET,
                                           FragmentPackage.FRAG_TEMPLATE__NAME,
                                           oldName,
                                           this.name ) );
    }
  }

  public String getRef( )
  {
    return this.ref;
  }

  public void setRef( String newRef )
  {
    String oldRef = this.ref;
    this.ref = newRef;
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this,
                                           Notification.SET,
                                           FragmentPackage.FRAG_TEMPLATE__REF,
                                           oldRef,
                                           this.ref ) );
    }
  }

  public String getDeviceModels( )
  {
    return this.deviceModels;
  }

  public void setDeviceModels( String newDeviceModels )
  {
    String oldDeviceModels = this.deviceModels;
    this.deviceModels = newDeviceModels;
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this,
                                           Notification.SET,
                                           FragmentPackage.FRAG_TEMPLATE__DEVICE_MODELS,
                                           oldDeviceModels,
                                           this.deviceModels ) );
    }
  }

  public EList<Model> getModels( )
  {
    if ( this.models == null )
    {
      this.models = new EObjectResolvingEList<Model>( Model.class,
                                                      this,
                                                      FragmentPackage.FRAG_TEMPLATE__MODELS );
    }
    return this.models;
  }

  @Override
  public boolean compatible( String model )
  {
    return Pattern.compile( this.deviceModels ).matcher( model ).find( );
  }

  @Override
  public Object eGet( int featureID, boolean resolve, boolean coreType )
  {
    switch ( featureID )
    {
      case FragmentPackage.FRAG_TEMPLATE__DESCRIPTION:
        return this.getDescription( );
      case FragmentPackage.FRAG_TEMPLATE__NAME:
        return this.getName( );
      case FragmentPackage.FRAG_TEMPLATE__REF:
        return this.getRef( );
      case FragmentPackage.FRAG_TEMPLATE__DEVICE_MODELS:
        return this.getDeviceModels( );
      case FragmentPackage.FRAG_TEMPLATE__MODELS:
        return this.getModels( );
    }
    return super.eGet( featureID, resolve, coreType );
  }

  @SuppressWarnings( "unchecked" )
  @Override
  public void eSet( int featureID, Object newValue )
  {
    switch ( featureID )
    {
      case FragmentPackage.FRAG_TEMPLATE__DESCRIPTION:
        this.setDescription( (String)newValue );
        return;
      case FragmentPackage.FRAG_TEMPLATE__NAME:
        this.setName( (String)newValue );
        return;
      case FragmentPackage.FRAG_TEMPLATE__REF:
        this.setRef( (String)newValue );
        return;
      case FragmentPackage.FRAG_TEMPLATE__DEVICE_MODELS:
        this.setDeviceModels( (String)newValue );
        return;
      case FragmentPackage.FRAG_TEMPLATE__MODELS:
        this.getModels( ).clear( );
        this.getModels( ).addAll( (Collection<? extends Model>)newValue );
        return;
    }
    super.eSet( featureID, newValue );
  }

  @Override
  public void eUnset( int featureID )
  {
    switch ( featureID )
    {
      case FragmentPackage.FRAG_TEMPLATE__DESCRIPTION:
        this.setDescription( DESCRIPTION_EDEFAULT );
        return;
      case FragmentPackage.FRAG_TEMPLATE__NAME:
        this.setName( NAME_EDEFAULT );
        return;
      case FragmentPackage.FRAG_TEMPLATE__REF:
        this.setRef( REF_EDEFAULT );
        return;
      case FragmentPackage.FRAG_TEMPLATE__DEVICE_MODELS:
        this.setDeviceModels( DEVICE_MODELS_EDEFAULT );
        return;
      case FragmentPackage.FRAG_TEMPLATE__MODELS:
        this.getModels( ).clear( );
        return;
    }
    super.eUnset( featureID );
  }

  @Override
  public boolean eIsSet( int featureID )
  {
    switch ( featureID )
    {
      case FragmentPackage.FRAG_TEMPLATE__DESCRIPTION:
        return DESCRIPTION_EDEFAULT == null ? this.description != null
                                           : !DESCRIPTION_EDEFAULT.equals( this.description );
      case FragmentPackage.FRAG_TEMPLATE__NAME:
        return NAME_EDEFAULT == null ? this.name != null
                                   : !NAME_EDEFAULT.equals( this.name );
      case FragmentPackage.FRAG_TEMPLATE__REF:
        return REF_EDEFAULT == null ? this.ref != null
                                   : !REF_EDEFAULT.equals( this.ref );
      case FragmentPackage.FRAG_TEMPLATE__DEVICE_MODELS:
        return DEVICE_MODELS_EDEFAULT == null ? this.deviceModels != null
                                             : !DEVICE_MODELS_EDEFAULT.equals( this.deviceModels );
      case FragmentPackage.FRAG_TEMPLATE__MODELS:
        return this.models != null && !this.models.isEmpty( );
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
    result.append( " (description: " );
    result.append( this.description );
    result.append( ", name: " );
    result.append( this.name );
    result.append( ", ref: " );
    result.append( this.ref );
    result.append( ", deviceModels: " );
    result.append( this.deviceModels );
    result.append( ')' );
    return result.toString( );
  }

} // FragTemplateImpl
