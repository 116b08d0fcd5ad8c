package com.garvivik.RacingSaga;

/** Helper class to get access to the <permission> tag appeared in Android Manifest.
 */
public final class Manifest {

	/**
	 * Permission name for C2D messaging, scoped to this app's package.
	 */
	public static final class permission {
		public static final String C2D_MESSAGE="com.garvivik.RacingSaga.permission.C2D_MESSAGE";
	}
}
