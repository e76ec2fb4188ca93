/*
 * Stand-in for the host's file utility.
 */
package ae.sphere.arena.common.filesystem;

import java.io.File;

public final class ArenaFile {

	private ArenaFile() {
	}

	/** Deletes a file, or a folder with everything in it. */
	public static boolean delete(File file) {
		File[] children = file.listFiles();
		for (File child : children == null ? new File[0] : children) {
			delete(child);
		}
		return file.delete();
	}
}
