/*
 * Robolectric tests that clicking the activity's button leads to a reward toast and that the
 * manifest declares the permission.
 */
package com.garvivik.RacingSaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void watchVideoButtonRewards() {
		// setup() drives the activity through create, start and resume, so AdMgr exists and has
		// received its lifecycle calls.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs the posted load callbacks so a video is ready before the click.
		shadowOf(Looper.getMainLooper()).idle();
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
		assertEquals("Reward earned", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void manifestDeclaresPermission() throws Exception {
		// getPermissionInfo throws NameNotFoundException for an undeclared permission, so that
		// case fails with an exception.
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
	}
}
