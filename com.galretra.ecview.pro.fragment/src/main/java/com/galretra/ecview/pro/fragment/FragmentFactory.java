package com.galretra.ecview.pro.fragment;

import com.galretra.ecview.pro.fragment.impl.FragmentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FragmentFactory extends EFactory
{
  /**
   * The singleton instance of the factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  FragmentFactory eINSTANCE = FragmentFactoryImpl.init( );

  /**
   * Returns a new object of class '<em>Template</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Template</em>'.
   */
  FragTemplate createFragTemplate( );

  /**
   * Returns a new object of class '<em>Fragment</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Fragment</em>'.
   * @generated
   */
  Fragment createFragment( );

  /**
   * Returns a new object of class '<em>Model</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Model</em>'.
   * @generated
   */
  Model createModel( );

  /**
   * Returns a new object of class '<em>Value Model</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>Value Model</em>'.
   * @generated
   */
  ValueModel createValueModel( );

  /**
   * Returns a new object of class '<em>IFragment Policy</em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return a new object of class '<em>IFragment Policy</em>'.
   * @generated
   */
  IFragmentPolicy createIFragmentPolicy( );

  /**
   * Returns the package supported by this factory.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the package supported by this factory.
   * @generated
   */
  FragmentPackage getFragmentPackage( );

} // FragmentFactory
