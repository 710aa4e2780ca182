/*
 * Checks the settings screen. The vibration check box starts on with the summary "Vibrations are
 * on" and sound starts with "Sound is off". Unchecking vibration both changes its summary and
 * stores false in the default preferences.
 */
package com.quiz.hunger.games.movie.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsMenceTest {

	/**
	 * findPreference on a PreferenceActivity is deprecated, hence the suppression.
	 */
	@SuppressWarnings("deprecation")
	@Test
	public void switchingVibrationChangesItsSummaryAndStoredValue() {
		PrefsMence prefs = Robolectric.buildActivity(PrefsMence.class).setup().get();
		CheckBoxPreference vibrate = (CheckBoxPreference) prefs.findPreference("vibrate_on_off");
		assertEquals("Vibrations are on", vibrate.getSummary());
		assertEquals("Sound is off", prefs.findPreference("sound_on_off").getSummary());

		// Changes the value in code rather than by a click; the summary and the stored value must
		// still follow.
		vibrate.setChecked(false);
		assertEquals("Vibrations are off", vibrate.getSummary());
		// The default of true makes a missing key fail the assert, so false here must have been
		// written.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(prefs).getBoolean("vibrate_on_off", true));
	}
}
