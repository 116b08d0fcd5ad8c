/*
 * Wraps the Unity Ads SDK behind the VideoAdObj interface and reports its events to AdMgr. The
 * constructor fixes a slot index from the config or the manager's counter, then initializes the
 * SDK with the key and listener. Readiness is asked of the SDK rather than tracked locally.
 * Listener callbacks set the showing flag and report readiness, errors and completed views to the
 * manager.
 */
package com.engine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityVideo implements VideoAdObj {
	AdMgr admgr = null;
	Activity context;
	String m_Key;
	boolean isShow = false;
	int index=-1;
	public UnityVideo(String key, AdMgr mgr, Activity activity) {
		admgr = mgr;
		context = activity;
		m_Key = key;
		if (index == -1) {
			// A non-empty config value must parse as an integer; an empty or missing one takes the
			// manager's next counter value.
			String buff = admgr.GetCfgString("[unity_video]",activity); 
			if(buff!=null && buff.length()>0){
				index = Integer.parseInt(buff);
			}else{
				index = admgr.GetVideoAdIdCounter();
			}
		}
		
		// The listener field is already set here because field initializers run before the
		// constructor body.
		UnityAds.initialize(activity, key, listener); 
	}

	@Override
	public int GetIndex(){
		String buff = admgr.GetCfgString("[unity_video]",context); 
		if(buff!=null && buff.length()>0){
			index = Integer.parseInt(buff);
		}
		return index;
	}
	@Override
	public void OnStart() {
	}

	@Override
	public void OnPause() {

	}

	@Override
	public void OnResume() {
	}

	@Override
	public void OnStop() {
	}

	@Override
	public void OnDestroy() {
	}

	@Override
	public void OnBackPress() {
	}

	@Override
	public void ShowVideo() {
		if(IsVideoReady()){
			UnityAds.show(context); 
		}
	}

	@Override
	public boolean IsVideoShow() {
		return isShow;
	}
	@Override
	public boolean IsVideoReady() {
		return UnityAds.isReady();
	}
	private final IUnityAdsListener listener = new IUnityAdsListener() {
		@Override
		public void onUnityAdsReady(String placementId) {
			admgr.onVideoAdFinish(UnityVideo.this,true,index);
			
		}

		@Override
		public void onUnityAdsStart(String placementId) {
			isShow = true;
		}
		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
			// Only a COMPLETED finish counts as a reward; skipped or errored views only clear the
			// showing flag.
			if(finishState==UnityAds.FinishState.COMPLETED){
				admgr.onVideoAdCompleted(UnityVideo.this,true);
			}
			isShow = false;
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			admgr.onVideoAdFinish(UnityVideo.this, false,index);
		}
	}; 
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: 
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
}
