/*
 * Converts values of the Java Model data type, an EClass, between the text form nsURI#ClassName
 * and the EClass found through the global package registry, and passes every other data type to
 * EFactoryImpl.
 */
package com.galretra.ecview.pro.model.core.impl;

import com.galretra.ecview.pro.model.core.CorePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The factory of the core package: it converts the '<em>Java Model</em>'
 * data type, an {@link EClass}, to "nsURI#ClassName" and back.
 */
public class CoreFactoryImpl extends EFactoryImpl
{
  public static EFactory init( )
  {
    // A factory already registered for the core namespace is reused, and a new one is made only
    // when none is registered.
    EFactory theCoreFactory = EPackage.Registry.INSTANCE.getEFactory( CorePackage.eNS_URI );
    return theCoreFactory != null ? theCoreFactory : new CoreFactoryImpl( );
  }

  @Override
  public Object createFromString( EDataType eDataType, String initialValue )
  {
    if ( eDataType.getClassifierID( ) != CorePackage.JAVA_MODEL )
    {
      return super.createFromString( eDataType, initialValue );
    }
    if ( initialValue == null )
    {
      return null;
    }
    // For "ns#Model" the index is 2, so the registry key is "ns" and the classifier name "Model";
    // without a '#' the index is -1 and substring(0, -1) throws, and an unknown package gives
    // null.
    int index = initialValue.lastIndexOf( '#' );
    EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage( initialValue.substring( 0, index ) );
    return ePackage == null ? null : ePackage.getEClassifier( initialValue.substring( index + 1 ) );
  }

  @Override
  public String convertToString( EDataType eDataType, Object instanceValue )
  {
    if ( eDataType.getClassifierID( ) != CorePackage.JAVA_MODEL )
    {
      return super.convertToString( eDataType, instanceValue );
    }
    EClass eClass = (EClass)instanceValue;
    // Builds the same nsURI#Name form that createFromString splits at the last '#'.
    return eClass == null ? null : eClass.getEPackage( ).getNsURI( ) + "#" + eClass.getName( );
  }

} // CoreFactoryImpl
