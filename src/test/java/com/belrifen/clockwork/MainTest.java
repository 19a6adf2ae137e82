/*
 * Robolectric tests check that the Main activity, built on LoaderActivity, lays a white
 * full-screen layer with a centred splash image over the loader's view, drops that layer after a
 * delay, and reports start and stop to EasyTracker. Each test builds its own activity, and the
 * last one reads the tracker calls back from the Android log.
 */
package com.belrifen.clockwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ideaworks3d.marmalade.LoaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startLaysSplashOverLoaderContent() {
		Main main = Robolectric.setupActivity(Main.class);
		ViewGroup content = main.findViewById(android.R.id.content);
		// LoaderActivity.onCreate stores the activity in m_Activity, so this shows Main's creation
		// ran through it.
		assertSame(main, LoaderActivity.m_Activity);
		assertEquals(2, content.getChildCount());
		// Index 0 holds the loader's view, so the splash layer has to be added after it, at index
		// 1.
		RelativeLayout layer = (RelativeLayout) content.getChildAt(1);
		assertEquals(Color.WHITE, ((ColorDrawable) layer.getBackground()).getColor());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, layer.getLayoutParams().height);
		ImageView img = (ImageView) layer.getChildAt(0);
		assertEquals(R.drawable.splash, shadowOf(img.getBackground()).getCreatedFromResId());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img.getLayoutParams();
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
	}

	@Test
	public void splashFadesOutAfterDelay() throws InterruptedException {
		Main main = Robolectric.setupActivity(Main.class);
		ViewGroup content = main.findViewById(android.R.id.content);
		View loader = content.getChildAt(0);
		// Polls at most 100 times at 100 ms, about ten seconds; sleeping lets real time pass, then
		// idle() runs the main-looper tasks now due.
		for (int i = 0; i < 100 && content.getChildCount() > 1; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, content.getChildCount());
		// Confirms the removed child was the splash layer and the loader view stayed.
		assertSame(loader, content.getChildAt(0));
	}

	@Test
	public void startAndStopAreTracked() {
		// Clears earlier entries so only this activity's tracker calls are compared.
		ShadowLog.clear();
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		controller.stop();
		String name = Main.class.getName();
		assertEquals(Arrays.asList("activityStart " + name, "activityStop " + name),
				ShadowLog.getLogsForTag("EasyTracker").stream().map(l -> l.msg).toList());
	}
}
