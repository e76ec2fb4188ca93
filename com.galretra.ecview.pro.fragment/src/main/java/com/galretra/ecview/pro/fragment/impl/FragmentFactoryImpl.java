package com.galretra.ecview.pro.fragment.impl;

import com.galretra.ecview.pro.fragment.FragTemplate;
import com.galretra.ecview.pro.fragment.Fragment;
import com.galretra.ecview.pro.fragment.FragmentFactory;
import com.galretra.ecview.pro.fragment.FragmentPackage;
import com.galretra.ecview.pro.fragment.IFragmentPolicy;
import com.galretra.ecview.pro.fragment.Model;
import com.galretra.ecview.pro.fragment.ValueModel;
import com.galretra.ecview.pro.fragment.template.TemplateFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class FragmentFactoryImpl extends EFactoryImpl implements
    FragmentFactory
{
  /**
   * Creates the default factory implementation.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public static FragmentFactory init( )
  {
    try
    {
      FragmentFactory theFragmentFactory = (FragmentFactory)EPackage.Registry.INSTANCE.getEFactory( FragmentPackage.eNS_URI );
      if ( theFragmentFactory != null )
      {
        return theFragmentFactory;
      }
    }
    catch ( Exception exception )
    {
      EcorePlugin.INSTANCE.log( exception );
    }
    return new FragmentFactoryImpl( );
  }

  /**
   * Creates an instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  public FragmentFactoryImpl( )
  {
    super( );
  }

  @Override
  public EObject create( EClass eClass )
  {
    switch ( eClass.getClassifierID( ) )
    {
      case FragmentPackage.FRAG_TEMPLATE:
        return this.createFragTemplate( );
      case FragmentPackage.FRAGMENT:
        return this.createFragment( );
      case FragmentPackage.MODEL:
        return this.createModel( );
      case FragmentPackage.VALUE_MODEL:
        return this.createValueModel( );
      case FragmentPackage.IFRAGMENT_POLICY:
        return this.createIFragmentPolicy( );
      default:
        throw new IllegalArgumentException( "The class '"
                                            + eClass.getName( )
                                            + "' is not a valid classifier" );
    }
  }

  @Override
  public Object createFromString( EDataType eDataType, String initialValue )
  {
    switch ( eDataType.getClassifierID( ) )
    {
      case FragmentPackage.TEMPLATE_EPOINT:
        return this.createTemplateEPointFromString( eDataType, initialValue );
      default:
        throw new IllegalArgumentException( "The datatype '"
                                            + eDataType.getName( )
                                            + "' is not a valid classifier" );
    }
  }

  @Override
  public String convertToString( EDataType eDataType, Object instanceValue )
  {
    switch ( eDataType.getClassifierID( ) )
    {
      case FragmentPackage.TEMPLATE_EPOINT:
        return this.convertTemplateEPointToString( eDataType, instanceValue );
      default:
        throw new IllegalArgumentException( "The datatype '"
                                            + eDataType.getName( )
                                            + "' is not a valid classifier" );
    }
  }

  @Override
  public FragTemplate createFragTemplate( )
  {
    FragTemplateImpl template = new FragTemplateImpl( );
    return template;
  }

  @Override
  public Fragment createFragment( )
  {
    FragmentImpl fragment = new FragmentImpl( );
    return fragment;
  }

  @Override
  public Model createModel( )
  {
    ModelImpl model = new ModelImpl( );
    return model;
  }

  @Override
  public ValueModel createValueModel( )
  {
    ValueModelImpl valueModel = new ValueModelImpl( );
    return valueModel;
  }

  @Override
  public IFragmentPolicy createIFragmentPolicy( )
  {
    IFragmentPolicyImpl iFragmentPolicy = new IFragmentPolicyImpl( );
    return iFragmentPolicy;
  }

  /**
   * Resolves a template reference through the shared {@link TemplateFactory}.
   */
  public FragTemplate createTemplateEPointFromString( EDataType eDataType,
                                                      String initialValue )
  {
    return TemplateFactory.getInstance( ).getTemplate( initialValue );
  }

  /**
   * Serializes a template as its reference.
   */
  public String convertTemplateEPointToString( EDataType eDataType,
                                               Object instanceValue )
  {
    return instanceValue == null ? null
                                : ( (FragTemplate)instanceValue ).getRef( );
  }

  @Override
  public FragmentPackage getFragmentPackage( )
  {
    return (FragmentPackage)this.getEPackage( );
  }

  @Deprecated
  public static FragmentPackage getPackage( )
  {
    return FragmentPackage.eINSTANCE;
  }

} // FragmentFactoryImpl
