/*
 * Wraps one rewarded video ad behind the VideoAdObj interface and keeps it loaded, reporting
 * results to AdMgr. The constructor fixes a slot index, registers the listener and starts the
 * first load. Listener callbacks then set the ready and showing flags and pass load results and
 * rewards to the manager. After the ad closes or fails to load, a message to the handler starts a
 * new load, so the cycle repeats for the object's lifetime.
 */
package com.engine;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobVideo implements VideoAdObj {
	AdMgr admgr = null;
	Activity context;
	String m_Key;
	RewardedVideoAd ad;
	boolean isShow = false;
	int index=-1;
	boolean bIsLoad = false;
	public AdmobVideo(String key, AdMgr mgr, Activity activity) {
		admgr = mgr;
		context = activity;
		m_Key = key;
		
		if (index == -1) {
			// A non-empty config value sets the index and must parse as an integer, or parseInt
			// throws; an empty or missing value takes the manager's next counter value instead.
			String buff = admgr.GetCfgString("[admob_video]",activity); 
			if(buff!=null && buff.length()>0){
				index = Integer.parseInt(buff);
			}else{
				index = admgr.GetVideoAdIdCounter();
			}
		}
		
		ad = MobileAds.getRewardedVideoAdInstance(context);
		// mListener and handler are field initializers, so they already exist when the constructor
		// body runs here.
		ad.setRewardedVideoAdListener(mListener);
		
		
		ad.loadAd(m_Key, new AdRequest.Builder().build());
	}
	@Override
	public int GetIndex(){
		// Re-reads the config on each call, so a configured value replaces the counter-assigned
		// index.
		String buff = admgr.GetCfgString("[admob_video]",context); 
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
		ad.pause(context); 
	}

	@Override
	public void OnResume() {
		ad.resume(context); 
	}

	@Override
	public void OnStop() {
	}

	@Override
	public void OnDestroy() {
		ad.destroy(context); 
	}

	@Override
	public void OnBackPress() {
	}

	@Override
	public void ShowVideo() {
		if(IsVideoReady()){
			ad.show();
		}
	}

	@Override
	public boolean IsVideoShow() {
		return isShow;
	}
	@Override
	public boolean IsVideoReady() {
		return bIsLoad;
	}
	
	private final RewardedVideoAdListener mListener = new RewardedVideoAdListener() {

		@Override 
		public void onRewarded(RewardItem reward) { 
			admgr.onVideoAdCompleted(AdmobVideo.this,true);
		} 

		@Override
		public void onRewardedVideoAdLeftApplication() { 
			
		}

		@Override
		public void onRewardedVideoAdClosed() {
			isShow = false;
			bIsLoad = false;
			handler.sendEmptyMessage(1);
		}

		@Override
		public void onRewardedVideoAdFailedToLoad(int errorCode) { 
			bIsLoad = false;
			admgr.onVideoAdFinish(AdmobVideo.this,false,index);
			// Reports the failure, then retries the load after 10000 ms through message 1.
			handler.sendEmptyMessageDelayed(1, 10000);
		}

		@Override
		public void onRewardedVideoAdLoaded() { 
			admgr.onVideoAdFinish(AdmobVideo.this,true,index);
			bIsLoad = true;
		}

		@Override
		public void onRewardedVideoAdOpened() {
		}

		@Override
		public void onRewardedVideoStarted() { 
			isShow = true;
		}
	};
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				try {
					ad.loadAd(m_Key, new AdRequest.Builder().build());
				} catch (Exception e) {
					admgr.onVideoAdFinish(AdmobVideo.this,false,index);
				}
				break;
			default:
				break;

			}
			super.handleMessage(msg);
		}
	};

}
