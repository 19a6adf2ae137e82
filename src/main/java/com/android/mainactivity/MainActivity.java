/*
 * Shows a white full-screen overlay with a centred splash image over the loader activity, then
 * fades it out and removes it after three seconds. onCreate posts the start runnable to the UI
 * thread and schedules a one-shot timer task. That task, running on the timer's background thread,
 * posts the stop runnable back to the UI thread. relativeLayout is the state the two runnables
 * share.
 */
package com.android.mainactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.ideaworks3d.marmalade.LoaderActivity;
import com.belrifen.clockwork.R;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends LoaderActivity {
	
	private ImageView m_ImgView;
	private RelativeLayout relativeLayout;
	private static MainActivity m_Activity;
	private Timer timer;

	// 初始化窗口
	private final Runnable m_UiThreadStartLogo = new Runnable() {
		@Override
		public void run() {
			try {
				relativeLayout = new RelativeLayout(LoaderActivity.m_Activity);
				RelativeLayout.LayoutParams layerParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
				m_ImgView = new ImageView(LoaderActivity.m_Activity);
				m_ImgView.setBackgroundResource(R.drawable.splash);
				m_ImgView.setVisibility(View.VISIBLE);

				RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				relativeLayout.setBackgroundColor(Color.WHITE);
				m_ImgView.setLayoutParams(imageParams);

				relativeLayout.addView(m_ImgView);
				// addContentView layers the overlay above the existing content instead of
				// replacing it, and the fill-parent params make it cover the whole window.
				LoaderActivity.m_Activity.addContentView(relativeLayout, layerParams);
			} catch (Exception e) {

			}
		}
	};

	// 淡出并移除启动窗口
	final private Runnable m_UiThreadStopLogo = new Runnable() {
		@Override
		public void run() {
			try {
				// The layout stays null if the start runnable failed before creating it, and then
				// there is nothing to fade.
				if (relativeLayout != null) {
					// The parent is captured now because the animation listener needs it later to
					// detach the overlay.
					final ViewGroup vg = (ViewGroup) relativeLayout
							.getParent();
					
					Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
					// The fade runs from fully opaque to transparent over 1000 ms.
					fadeOut.setDuration(1000);
					fadeOut.setAnimationListener(new Animation.AnimationListener(){
						@Override
						public void onAnimationEnd(Animation animation) {
							relativeLayout.setVisibility(View.GONE);
							vg.removeView(relativeLayout);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}

						@Override
						public void onAnimationStart(Animation animation) {
							
						}});
					
					relativeLayout.startAnimation(fadeOut);
				}

			} catch (Exception e) {

			}
		}
	};

	// 定时器
	public class CustomTimerTask extends TimerTask {
		public void run() {
			try {
				// The task runs on the Timer thread, so the view changes are handed to the UI
				// thread.
				LoaderActivity.m_Activity.runOnUiThread(m_UiThreadStopLogo);
			} catch (Exception e) {

			}
		}
	}

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		try {
			m_Activity = this;
			LoaderActivity.m_Activity.runOnUiThread(m_UiThreadStartLogo);
			timer = new Timer();
			// The task fires once, 3000 ms after creation, so the overlay is gone about four
			// seconds after start.
			timer.schedule(new CustomTimerTask(), 3000);
		} catch (Exception e) {

		}
	}
	
	public void onStart() {
	 	super.onStart();
	 	try {
	 		EasyTracker.getInstance(this).activityStart(this);
	 	} catch (Exception e) {
	 		
	 	}
	} 
	
	public void onStop() {
	 	super.onStop();
	 	try {
	 		EasyTracker.getInstance(this).activityStop(this);
	 	} catch (Exception e) {
	 		
	 	}
	}
	
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling drops the pending task if the activity is destroyed within the first three
		// seconds.
		timer.cancel();
	}

}
