package com.galretra.ecview.pro.fragment;

import org.eclipse.emf.common.util.EList;

public interface IFragmentPolicy extends Fragment
{

  /**
   * Returns the value of the '<em><b>Fragments</b></em>' reference list.
   * The list contents are of type {@link Fragment}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @return the value of the '<em>Fragments</em>' reference list.
   * @see FragmentPackage#getIFragmentPolicy_Fragments()
   * @model
   * @generated
   */
  EList<Fragment> getFragments( );

} // IFragmentPolicy
