/*
 * Preferences screen built from R.xml.prefs. It keeps the static soundOn and vibrateOn in step
 * with the stored values and shows an on or off summary under each toggle. onCreate registers this
 * activity as a change listener, so every stored change reruns refreshSummaries. The options menu
 * works the same way as on the other screens.
 */
package com.quiz.hunger.games.movie.trivia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class PrefsMence extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Static copies that hold their initial values until refreshSummaries first runs in this
	 * activity.
	 */
	public static boolean vibrateOn = true;
	public static boolean soundOn = true;
	
	private void refreshSummaries() {
		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// Defaults are false for sound and true for vibration, the same defaults QuizMence uses
		// when it reads these keys.
		soundOn = sharedPreferences.getBoolean("sound_on_off", false);		
		
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		vibrateOn = sharedPreferences.getBoolean("vibrate_on_off", true);
		
		if (soundOn) {
			// findPreference looks the toggles up by key, so these keys must match those in
			// R.xml.prefs.
			getPreferenceScreen().findPreference("sound_on_off").setSummary(
					getString(R.string.ilija_str_sound_is_on));
		} else {
			getPreferenceScreen().findPreference("sound_on_off").setSummary(
					getString(R.string.ilija_str_sound_is_off));
		}
		
		if (vibrateOn) {
			getPreferenceScreen().findPreference("vibrate_on_off").setSummary(
					getString(R.string.ilija_str_vibrations_are_on));
		} else {
			getPreferenceScreen().findPreference("vibrate_on_off").setSummary(
					getString(R.string.ilija_str_vibrations_are_off));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
		// Registered before the first refresh; any later change to any key in these preferences
		// calls onSharedPreferenceChanged.
		getPreferenceScreen().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);
		refreshSummaries();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.menu_prefs: {
			Intent intent = new Intent(this, PrefsMence.class);
			startActivity(intent);
			break;
		}
		case R.id.menu_share: {
			AppMence.shareApp(this);
			break;
		}
		case R.id.menu_more: {
			AppMence.openMoreApps(this);
			break;
		}
		case R.id.menu_exit: {
			finish();
			break;
		}
		case R.id.menu_rate: {
			AppMence.rateApp(this);
			break;
		}
		}

		return true;
	}

	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (!AppMence.rateEnabled) {
			menu.removeItem(R.id.menu_rate);
		}

		if (!AppMence.moreEnabled) {
			menu.removeItem(R.id.menu_more);
		}

		if (!AppMence.shareEnabled) {
			menu.removeItem(R.id.menu_share);
		}

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// The changed key is ignored; both summaries and both static flags are recomputed.
		refreshSummaries();
	}

}
