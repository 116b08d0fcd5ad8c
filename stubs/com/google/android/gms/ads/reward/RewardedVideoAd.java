// Stand-in for the Google Mobile Ads SDK's rewarded video, with no network: any non-empty ad unit
// id loads, and a shown video plays through and rewards at once.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	RewardedVideoAdListener listener;
	boolean loaded;
	public void setRewardedVideoAdListener(RewardedVideoAdListener l) { listener = l; }
	public void loadAd(String adUnitId, AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = adUnitId != null && !adUnitId.isEmpty();
			if (loaded) listener.onRewardedVideoAdLoaded(); else listener.onRewardedVideoAdFailedToLoad(1);
		});
	}
	public void show() {
		if (!loaded) return;
		loaded = false;
		listener.onRewardedVideoAdOpened();
		listener.onRewardedVideoStarted();
		listener.onRewarded(new RewardItem());
		listener.onRewardedVideoAdClosed();
	}
	public void pause(Context context) {}
	public void resume(Context context) {}
	public void destroy(Context context) {}
}
