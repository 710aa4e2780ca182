/*
 * Checks what AppMence sets up when Robolectric creates the application. The rate, more and share
 * switches and the Play store flag are on, the app's Play page URL is set, the more-apps URL comes
 * from a string resource, and a broadcast asks the launcher to install a shortcut that opens that
 * URL.
 */
package com.quiz.hunger.games.movie.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppMenceTest {

	@Test
	public void startReadsSwitchesAndBroadcastsTheMoreAppsShortcut() {
		assertTrue(AppMence.rateEnabled && AppMence.moreEnabled && AppMence.shareEnabled);
		assertTrue(AppMence.gPlayStore);
		assertEquals("https://play.google.com/store/apps/details?id=com.quiz.hunger.games.movie.trivia",
				AppMence.gPlayAppUrl);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.GOOGLE_LMENCE_MORE_MENCE),
				AppMence.gPlayMoreUrl);

		// get(0) expects the shortcut to be the first broadcast the application sent during its
		// creation.
		Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		// The shortcut's target intent travels as a Parcelable extra; its data must be the
		// more-apps URL.
		Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(AppMence.gPlayMoreUrl, target.getDataString());
	}
}
