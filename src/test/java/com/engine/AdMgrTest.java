/*
 * Robolectric tests of ad loading and of which video plays; the queued load results on the main
 * looper run only when the tests idle it.
 */
package com.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdMgrTest {
	Activity activity = Robolectric.buildActivity(Activity.class).create().get();

	@Test
	public void failedAdmobLoadRetriesAfterTenSeconds() {
		// An empty key is expected to make the first load fail.
		AdmobVideo video = new AdmobVideo("", new AdMgr(activity), activity);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(video.IsVideoReady());
		// Swaps in a non-empty key, so the attempt after ten seconds of simulated time is expected
		// to load.
		video.m_Key = "ad-unit";
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertTrue(video.IsVideoReady());
	}

	@Test
	public void lowestConfiguredIndexShows() {
		// The AdMgr constructor calls GetCfgString, and Java dispatches that call to this override
		// even during construction.
		AdMgr mgr = new AdMgr(activity) {
			@Override
			public String GetCfgString(String key, Activity a) {
				return key.equals("[unity_video]") ? "-1" : super.GetCfgString(key, a);
			}
		};
		shadowOf(Looper.getMainLooper()).idle();
		mgr.ShowVideo();
		assertTrue(mgr.videos.get(0).IsVideoReady());
		// Must match the toast text in AdMgr.onVideoAdCompleted.
		assertEquals("Reward earned", ShadowToast.getTextOfLatestToast());
	}
}
