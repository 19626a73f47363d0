/*
 * Runs the app under Robolectric as a single test that prints the running scene's children and
 * asserts nothing.
 */
package com.evsara.vegasslotfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.cocos2d.nodes.CCDirector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its host would: the launcher activity of the launch intent, through launch,
 * first resume, pause, stop and destroy. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Resolves the launcher activity from the manifest's launch intent, so no activity class
		// is named here. With no launcher entry, launch is null and the next line throws.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
		// Idling the main looper runs the runnables posted during setup, such as billing
		// listeners, before the scene is printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Running scene holds " + CCDirector.sharedDirector().getRunningScene().getChildren());
		controller.pause().stop().destroy();
	}
}
