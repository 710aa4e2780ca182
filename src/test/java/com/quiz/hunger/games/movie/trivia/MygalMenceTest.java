/*
 * Drives the start screen MygalMence under Robolectric. It checks which buttons and menu items
 * appear for the AppMence switches and the stored bool_ilija choice, and that each button starts
 * the same intent as its menu item. It also checks which store's URL is chosen, the tapit ad
 * screen, and the crash handler that schedules a restart. start builds a fresh activity through
 * the full lifecycle; openMenu reads the options panel out of the window by reflection.
 */
package com.quiz.hunger.games.movie.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class MygalMenceTest {

	/**
	 * setup() runs create, start, post-create, resume and visible, so onCreate has wired every
	 * view and handler before a test looks.
	 */
	private static MygalMence start() {
		return Robolectric.buildActivity(MygalMence.class).setup().get();
	}

	/** The options menu that the window shows, or null when it is not open. */
	private static Menu openMenu(MygalMence activity) {
		// getPanelState is a window method called by name. Passing false for the second argument
		// asks it not to create a panel, so a menu that was never opened gives null.
		Object panel = ReflectionHelpers.callInstanceMethod(activity.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL),
				ClassParameter.from(boolean.class, false));
		// Both a missing panel and a closed one give null, so only an open menu is returned.
		return panel != null && (Boolean) ReflectionHelpers.getField(panel, "isOpen")
				? (Menu) ReflectionHelpers.getField(panel, "menu") : null;
	}

	@Test
	public void startScreenHidesDisabledFeaturesAndBackOpensTheMenuWithoutThem() {
		// Set before start(), so onCreate sees them when it decides which buttons to hide.
		AppMence.rateEnabled = false;
		AppMence.shareEnabled = false;
		MygalMence activity = start();

		assertEquals("Welcome to Movie Trivia Quiz",
				((TextView) activity.findViewById(R.id.TextView03)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.button_rate).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.button_share).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.button_more).getVisibility());
		assertTrue(((ViewGroup) activity.findViewById(R.id.linearLayout_down)).getChildAt(0) instanceof AdView);
		// The start screen installs the crash handler, so a crash anywhere after launch is routed
		// to it.
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashRestartHandler);

		assertNull(openMenu(activity));
		// Back opens the options menu rather than leaving the screen; the null check just above
		// shows it was closed before.
		activity.onBackPressed();
		Menu menu = openMenu(activity);
		// findItem returns null, so the disabled features are left out of the menu, not merely
		// hidden.
		assertNull(menu.findItem(R.id.menu_rate));
		assertNull(menu.findItem(R.id.menu_share));
		assertNotNull(menu.findItem(R.id.menu_more));
		assertNotNull(menu.findItem(R.id.menu_exit));
	}

	@Test
	public void tapitButtonShowsOnlyByTheStoredChoice() {
		// commit() is synchronous, so the launches below already read the stored choice.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("bool_ilija", false).commit();
		// With false stored, the button must stay hidden on all 20 launches, whatever skip
		// happens.
		for (int i = 0; i < 20; i++) {
			assertEquals(View.GONE, start().findViewById(R.id.button_tapit).getVisibility());
		}
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("bool_ilija", true).commit();
		// At 60 skips in 100, all 40 launches miss with chance 0.6 to the 40th power, about 1.3 in
		// a billion, so a failure means the stored choice is being ignored.
		boolean shown = false;
		// Each launch skips the stored choice with 60 chances in 100.
		for (int i = 0; i < 40 && !shown; i++) {
			shown = start().findViewById(R.id.button_tapit).getVisibility() == View.VISIBLE;
		}
		assertTrue(shown);
	}

	@Test
	public void rateMoreShareAndExitRunFromButtonsAndMenu() {
		MygalMence activity = start();
		ShadowActivity shadow = shadowOf(activity);
		// Each row pairs a button with the menu item that must start an equal intent.
		int[][] buttonAndMenu = { { R.id.button_rate, R.id.menu_rate },
				{ R.id.button_more, R.id.menu_more }, { R.id.button_share, R.id.menu_share },
				{ R.id.button_prefs, R.id.menu_prefs } };
		Intent[] opened = new Intent[buttonAndMenu.length];
		for (int i = 0; i < buttonAndMenu.length; i++) {
			activity.findViewById(buttonAndMenu[i][0]).performClick();
			// getNextStartedActivity takes the intent off the queue, so the next call sees only
			// what the menu item started.
			opened[i] = shadow.getNextStartedActivity();
			shadow.clickMenuItem(buttonAndMenu[i][1]);
			// filterEquals compares action, data, type, class and categories but not extras, so
			// the share's wrapped SEND intent is checked separately below.
			assertTrue(opened[i].filterEquals(shadow.getNextStartedActivity()));
		}
		// Rating opens the market: URI for this package and also shows a toast.
		assertEquals("market://details?id=com.quiz.hunger.games.movie.trivia", opened[0].getDataString());
		assertEquals("Please rate my application", ShadowToast.getTextOfLatestToast());
		assertEquals(AppMence.gPlayMoreUrl, opened[1].getDataString());
		// Share starts an intent that carries the SEND intent in EXTRA_INTENT, with the Play page
		// as its text.
		Intent send = opened[2].getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(AppMence.gPlayAppUrl, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(PrefsMence.class.getName(), opened[3].getComponent().getClassName());

		// Changed after start, so the rate button must read the switch at tap time.
		AppMence.rateEnabled = false;
		activity.findViewById(R.id.button_rate).performClick();
		// null means the disabled rate button started nothing.
		assertNull(shadow.getNextStartedActivity());

		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.button_exit).performClick();
		assertTrue(activity.isFinishing());
		// A fresh screen is needed, because the first is already finishing after the exit button.
		MygalMence other = start();
		shadowOf(other).clickMenuItem(R.id.menu_exit);
		assertTrue(other.isFinishing());
	}

	@Test
	public void storesAreChosenInOrderForMoreAndShare() {
		// With Play off and both other stores on, more takes the m24 URL while share takes the
		// Amazon URL, so each feature has its own order of stores.
		AppMence.gPlayStore = false;
		AppMence.m24Store = true;
		AppMence.amazonStore = true;
		MygalMence activity = start();
		activity.findViewById(R.id.button_more).performClick();
		assertEquals(AppMence.m24MoreUrl, shadowOf(activity).getNextStartedActivity().getDataString());
		activity.findViewById(R.id.button_share).performClick();
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(AppMence.amazonAppUrl, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void tapitButtonOpensTheAdScreen() {
		MygalMence activity = start();
		activity.findViewById(R.id.button_tapit).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(TapfActivityMence.class.getName(), intent.getComponent().getClassName());

		// The ad screen is built from the very intent the button started.
		TapfActivityMence tapit = Robolectric.buildActivity(TapfActivityMence.class, intent).setup().get();
		ViewGroup content = (ViewGroup) tapit.findViewById(android.R.id.content);
		// The content frame holds the LinearLayout built in code, and the AdView is its first
		// child.
		assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void uncaughtExceptionSchedulesTheLaunchIntentAndEndsTheProcess() {
		// Launching the start screen installs the handler and sets MygalMence.launchIntent.
		start();
		// Called directly rather than thrown, so the test thread goes on to inspect the alarm.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
				new RuntimeException("crash"));

		AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.ALARM_SERVICE);
		// assertSame: the alarm holds the same PendingIntent object, not just an equal one.
		assertSame(MygalMence.launchIntent, shadowOf(alarms).getNextScheduledAlarm().operation);
		// Robolectric's process shadow records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
