/*
 * Base of the model objects: it holds the database ID and the object version as EMF attributes,
 * with setters that notify attached adapters. The reflective eGet, eSet, eUnset and eIsSet
 * dispatch on the CorePackage feature ids and pass unknown ids to EObjectImpl, so subclasses such
 * as ModelImpl add their own cases and delegate the rest here.
 */
package com.galretra.ecview.pro.model.core.impl;

import com.galretra.ecview.pro.model.core.CorePackage;
import com.galretra.ecview.pro.model.core.ECObject;

import org.eclipse.core.internal.runtime.AdapterManager;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class ECObjectImpl extends EObjectImpl implements ECObject
{
  private static final long serialVersionUID = 4452110987654321L;

  protected static final Long ID_EDEFAULT = null;

  protected Long iD = ID_EDEFAULT;

  protected static final int OBJECT_VERSION_EDEFAULT = 0;

  protected int objectVersion = OBJECT_VERSION_EDEFAULT;

  protected ECObjectImpl( )
  {
    super( );
  }

  @Override
  protected EClass eStaticClass( )
  {
    return CorePackage.Literals.EC_OBJECT;
  }

  public Long getID( )
  {
    return this.iD;
  }

  public void setID( Long newID )
  {
    Long oldID = this.iD;
    this.iD = newID;
    // The notification is built only when eNotificationRequired reports listeners; the old value
    // is captured before the assignment so it carries both old and new.
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this, Notification.SET, CorePackage.EC_OBJECT__ID, oldID, this.iD ) );
    }
  }

  public int getObjectVersion( )
  {
    return this.objectVersion;
  }

  public void setObjectVersion( int newObjectVersion )
  {
    int oldObjectVersion = this.objectVersion;
    this.objectVersion = newObjectVersion;
    if ( this.eNotificationRequired( ) )
    {
      this.eNotify( new ENotificationImpl( this,
                                           Notification.SET,
                                           CorePackage.EC_OBJECT__OBJECT_VERSION,
                                           oldObjectVersion,
                                           this.objectVersion ) );
    }
  }

  /**
   * Adapts this object through the adapter manager of the platform.
   */
  public <T> T getAdapter( Class<T> adapter )
  {
    // Looks up an adapter for this object through the platform AdapterManager.
    return AdapterManager.getDefault( ).getAdapter( this, adapter );
  }

  @Override
  public Object eGet( int featureID, boolean resolve, boolean coreType )
  {
    switch ( featureID )
    {
      case CorePackage.EC_OBJECT__ID:
        return this.getID( );
      case CorePackage.EC_OBJECT__OBJECT_VERSION:
        // The int is boxed to an Integer for reflective callers.
        return this.getObjectVersion( );
    }
    return super.eGet( featureID, resolve, coreType );
  }

  @Override
  public void eSet( int featureID, Object newValue )
  {
    switch ( featureID )
    {
      case CorePackage.EC_OBJECT__ID:
        this.setID( (Long)newValue );
        return;
      case CorePackage.EC_OBJECT__OBJECT_VERSION:
        // The cast unboxes, so a null value throws NullPointerException and a non-Integer throws
        // ClassCastException.
        this.setObjectVersion( (Integer)newValue );
        return;
    }
    super.eSet( featureID, newValue );
  }

  @Override
  public void eUnset( int featureID )
  {
    switch ( featureID )
    {
      case CorePackage.EC_OBJECT__ID:
        // Resets go through the setters, so listeners are told of the change back to null or 0.
        this.setID( ID_EDEFAULT );
        return;
      case CorePackage.EC_OBJECT__OBJECT_VERSION:
        this.setObjectVersion( OBJECT_VERSION_EDEFAULT );
        return;
    }
    super.eUnset( featureID );
  }

  @Override
  public boolean eIsSet( int featureID )
  {
    switch ( featureID )
    {
      case CorePackage.EC_OBJECT__ID:
        // ID counts as set whenever it is non-null.
        return this.iD != null;
      case CorePackage.EC_OBJECT__OBJECT_VERSION:
        // The version counts as set only when it is not 0, so an explicit setObjectVersion(0)
        // reads as unset.
        return this.objectVersion != OBJECT_VERSION_EDEFAULT;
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
    // For ID 42 and version 3 this appends " (ID: 42, objectVersion: 3)"; proxies print only the
    // base form.
    return super.toString( ) + " (ID: " + this.iD + ", objectVersion: " + this.objectVersion + ')';
  }

} // ECObjectImpl
