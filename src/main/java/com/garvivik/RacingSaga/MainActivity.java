/*
 * Shows one "Watch video" button as the whole content view and forwards each lifecycle callback to
 * an AdMgr created in onCreate.
 */
package com.garvivik.RacingSaga;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.engine.AdMgr;

/** Launcher activity: one button that shows a rewarded video; the lifecycle goes on to the AdMgr. */
public class MainActivity extends Activity {
	AdMgr admgr;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be created before onStart, because every later lifecycle callback dereferences
		// admgr.
		admgr = new AdMgr(this);
		Button button = new Button(this);
		button.setText("Watch video");
		// With no ready video, the click does nothing.
		button.setOnClickListener(v -> admgr.ShowVideo());
		setContentView(button);
	}
	@Override
	protected void onStart() { super.onStart(); admgr.OnStart(); }
	@Override
	protected void onPause() { super.onPause(); admgr.OnPause(); }
	@Override
	protected void onResume() { super.onResume(); admgr.OnResume(); }
	@Override
	protected void onStop() { super.onStop(); admgr.OnStop(); }
	/**
	 * Destroy and back press reach the videos before super runs; the other callbacks forward after
	 * super.
	 */
	@Override
	protected void onDestroy() { admgr.OnDestroy(); super.onDestroy(); }
	@Override
	public void onBackPressed() { admgr.OnBackPress(); super.onBackPressed(); }
}
