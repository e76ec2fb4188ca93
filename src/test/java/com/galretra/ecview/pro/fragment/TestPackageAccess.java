package com.galretra.ecview.pro.fragment;

import org.eclipse.emf.ecore.EPackage;

/** Gives the fragment package to the test templates. */
public class TestPackageAccess implements PackageAccess {
	/**
	 * Always the fragment package singleton, so the test templates resolve their classes from it.
	 */
	public EPackage create() {
		return FragmentPackage.eINSTANCE;
	}
}
