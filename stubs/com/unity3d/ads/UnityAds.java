// Stand-in for the Unity Ads SDK, with no network: one placement, ready once initialized with a
// non-empty game id; a shown video plays through at once and is ready again.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
	public enum FinishState { COMPLETED }
	public enum UnityAdsError { INVALID_ARGUMENT }
	static final String PLACEMENT = "video";
	static IUnityAdsListener listener;
	static boolean ready;
	public static void initialize(Activity activity, String gameId, IUnityAdsListener l) {
		listener = l;
		ready = gameId != null && !gameId.isEmpty();
		if (ready) l.onUnityAdsReady(PLACEMENT); else l.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "empty game id");
	}
	public static boolean isReady() { return ready; }
	public static void show(Activity activity) {
		if (!ready) return;
		listener.onUnityAdsStart(PLACEMENT);
		listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
		listener.onUnityAdsReady(PLACEMENT);
	}
}
