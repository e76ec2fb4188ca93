/*
 * Narrows the Eclipse extension factory's create method to return an EPackage, with no checked
 * exception.
 */
package com.galretra.ecview.pro.fragment;

import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.emf.ecore.EPackage;

public interface PackageAccess extends IExecutableExtensionFactory
{
  EPackage create( );
}
