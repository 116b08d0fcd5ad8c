/*
 * Builds one rewarded-video object per ad network, passing each a key looked up in the asset
 * config.txt, this manager as its callback target and the activity. The activity calls the On*
 * methods, which forward each lifecycle event to every video in list order. ShowVideo polls each
 * video's readiness and index to choose one. Load results come back through onVideoAdFinish, which
 * only logs, and finished playbacks through onVideoAdCompleted, which toasts on success.
 */
package com.engine;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the rewarded videos with their keys from the asset config.txt, hands each the
 * activity's lifecycle and shows the ready one with the lowest index.
 */
public class AdMgr {
	/**
	 * Activity kept for the reward toast.
	 */
	Activity context;
	/**
	 * Order is Admob then Unity; lifecycle events reach them in this order.
	 */
	List<VideoAdObj> videos = new ArrayList<VideoAdObj>();
	/**
	 * Starts at 0; each GetVideoAdIdCounter call returns the current value and then increments it,
	 * giving 0, 1, 2 and so on.
	 */
	int idCounter = 0;
	public AdMgr(Activity activity) {
		context = activity;
		// A key that is absent or unreadable arrives here as null.
		videos.add(new AdmobVideo(GetCfgString("[admob_video_key]",activity), this, activity));
		videos.add(new UnityVideo(GetCfgString("[unity_video_key]",activity), this, activity));
	}
	/**
	 * Reads the asset line by line, and the first line starting with key wins. Example:
	 * "[admob_video_key] abc " yields "abc". Any exception, such as a missing asset, is swallowed
	 * and gives null.
	 */
	public String GetCfgString(String key, Activity activity) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(activity.getAssets().open("config.txt")))) {
			for (String line; (line = in.readLine()) != null;) {
				if (line.startsWith(key)) {
					return line.substring(key.length()).trim();
				}
			}
		} catch (Exception e) {
		}
		return null;
	}
	public int GetVideoAdIdCounter() {
		return idCounter++;
	}
	/**
	 * Only logs; readiness is read later through IsVideoReady.
	 */
	public void onVideoAdFinish(VideoAdObj obj, boolean success, int index) {
		Log.i("AdMgr", "video " + index + (success ? " loaded" : " failed to load"));
	}
	/**
	 * Toasts only on success.
	 */
	public void onVideoAdCompleted(VideoAdObj obj, boolean success) {
		if (success) {
			Toast.makeText(context, "Reward earned", Toast.LENGTH_SHORT).show();
		}
	}
	public void ShowVideo() {
		VideoAdObj best = null;
		for (VideoAdObj v : videos) {
			// Strict less-than keeps the earlier list entry on equal indexes; with nothing ready,
			// best stays null and nothing shows.
			if (v.IsVideoReady() && (best == null || v.GetIndex() < best.GetIndex())) {
				best = v;
			}
		}
		if (best != null) {
			best.ShowVideo();
		}
	}
	public void OnStart() { for (VideoAdObj v : videos) v.OnStart(); }
	public void OnPause() { for (VideoAdObj v : videos) v.OnPause(); }
	public void OnResume() { for (VideoAdObj v : videos) v.OnResume(); }
	public void OnStop() { for (VideoAdObj v : videos) v.OnStop(); }
	public void OnDestroy() { for (VideoAdObj v : videos) v.OnDestroy(); }
	public void OnBackPress() { for (VideoAdObj v : videos) v.OnBackPress(); }
}
