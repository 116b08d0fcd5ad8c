package com.engine;

/** A rewarded video that AdMgr drives. */
public interface VideoAdObj {
	int GetIndex();
	void OnStart();
	void OnPause();
	void OnResume();
	void OnStop();
	void OnDestroy();
	void OnBackPress();
	void ShowVideo();
	boolean IsVideoShow();
	boolean IsVideoReady();
}
