package com.galretra.ecview.pro.fragment;

import ae.sphere.arena.server.boot.HostBoot;

import java.io.File;

/** Boots the host once with every part and the test bundles. */
public final class TestHost {
	/**
	 * The working directory is the host root and the test bundles are read from a relative path,
	 * so tests must run from the project directory.
	 */
	public static void boot() throws Exception {
		HostBoot.boot(new File("."), new File("src/test/resources/bundles"));
	}
}
