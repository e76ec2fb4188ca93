package com.galretra.ecview.pro.model.core.impl;

import com.galretra.ecview.pro.model.core.CorePackage;
import com.galretra.ecview.pro.model.core.ECObject;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class CorePackageImpl extends EPackageImpl implements CorePackage
{
  private EClass ecObjectEClass = null;

  private EDataType javaModelEDataType = null;

  private static boolean isInited = false;

  private boolean isCreated = false;

  private boolean isInitialized = false;

  private CorePackageImpl( )
  {
    super( eNS_URI, CoreFactoryImpl.init( ) );
  }

  /**
   * Creates, registers, and initializes the <b>Package</b> for this model.
   * @generated
   */
  public static CorePackage init( )
  {
    if ( isInited )
    {
      return (CorePackage)EPackage.Registry.INSTANCE.getEPackage( eNS_URI );
    }
    CorePackageImpl theCorePackage = EPackage.Registry.INSTANCE.get( eNS_URI ) instanceof CorePackageImpl ? (CorePackageImpl)EPackage.Registry.INSTANCE.get( eNS_URI )
                                                                                                      : new CorePackageImpl( );
    isInited = true;
    theCorePackage.createPackageContents( );
    theCorePackage.initializePackageContents( );
    theCorePackage.freeze( );
    EPackage.Registry.INSTANCE.put( eNS_URI, theCorePackage );
    return theCorePackage;
  }

  public EClass getECObject( )
  {
    return this.ecObjectEClass;
  }

  public EAttribute getECObject_ID( )
  {
    return (EAttribute)this.ecObjectEClass.getEStructuralFeatures( ).get( 0 );
  }

  public EAttribute getECObject_ObjectVersion( )
  {
    return (EAttribute)this.ecObjectEClass.getEStructuralFeatures( ).get( 1 );
  }

  public EDataType getJavaModel( )
  {
    return this.javaModelEDataType;
  }

  public void createPackageContents( )
  {
    if ( this.isCreated )
    {
      return;
    }
    this.isCreated = true;
    this.ecObjectEClass = this.createEClass( EC_OBJECT );
    this.createEAttribute( this.ecObjectEClass, EC_OBJECT__ID );
    this.createEAttribute( this.ecObjectEClass, EC_OBJECT__OBJECT_VERSION );
    this.javaModelEDataType = this.createEDataType( JAVA_MODEL );
  }

  public void initializePackageContents( )
  {
    if ( this.isInitialized )
    {
      return;
    }
    this.isInitialized = true;
    this.setName( eNAME );
    this.setNsPrefix( eNS_PREFIX );
    this.setNsURI( eNS_URI );

    this.initEClass( this.ecObjectEClass, ECObject.class, "ECObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
    this.initEAttribute( this.getECObject_ID( ), this.ecorePackage.getELongObject( ), "ID", null, 0, 1, ECObject.class, !IS_TRANSIENT,
                         !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
    this.initEAttribute( this.getECObject_ObjectVersion( ), this.ecorePackage.getEInt( ), "objectVersion", null, 0, 1, ECObject.class,
                         !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );

    this.initEDataType( this.javaModelEDataType, EClass.class, "JavaModel", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS );

    this.createResource( eNS_URI );
  }

} // CorePackageImpl
