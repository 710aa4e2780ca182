/*
 * Start screen of the quiz. onCreate records a PendingIntent that relaunches this screen and
 * installs a crash handler. It then wires each button to its own listener class and hides the
 * rate, more and share buttons whose AppMence switches are off. It also decides whether to show
 * the extra button_tapit and adds a banner ad. Back opens the options menu instead of leaving.
 * Menu items lead to PrefsMence, AppMence's share, more or rate helpers, or finish, and
 * onPrepareOptionsMenu drops the same disabled entries.
 */
package com.quiz.hunger.games.movie.trivia;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

public class MygalMence extends Activity {

	/**
	 * Both flags are private and stay false here, so onKeyDown hands every key to super.
	 */
	private boolean backDisabled = false;
	private boolean homeDisabled = false;
	/**
	 * Static so that other classes can reach it; rebuilt on each onCreate from a copy of the
	 * intent that started this activity.
	 */
	public static PendingIntent launchIntent;

	@Override
	public void onBackPressed() {
		// Back shows the options menu rather than closing the screen; leaving goes through the
		// exit button or menu item.
		openOptionsMenu();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first);

		/* Set PendingIntent */
		launchIntent = PendingIntent.getActivity(AppMence.appContext, 0,
				new Intent(getIntent()), getIntent().getFlags());
		// Set after launchIntent exists; it becomes the default handler for every thread in the
		// process that has no handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(new CrashRestartHandler());

		/*-----*/
		RelativeLayout parentRelativeLayout = (RelativeLayout) findViewById(R.id.hidden);
		parentRelativeLayout.setOnClickListener(null);

		/* RelativeLayout -> Up */
		RelativeLayout relativeLayout_up = (RelativeLayout) findViewById(R.id.relativeLayout_up);
		NoOpClickListener noopListener = new NoOpClickListener(this);
		relativeLayout_up.setOnClickListener(noopListener);

		/* Preferences set to default */
		PreferenceManager.setDefaultValues(this, R.xml.prefs, false);

		/* TextView start quiz */
		TextView txt = (TextView) findViewById(R.id.TextView03);
		// Start text is the start-app string, a space, then the app name.
		txt.setText(getString(R.string.ilija_str_start_app_text) + " "
				+ getString(R.string.app_name));

		/* Start Button */
		Button startButton = (Button) findViewById(R.id.button_start);
		MygalStartQuizListener quizListener = new MygalStartQuizListener(this);
		startButton.setOnClickListener(quizListener);

		/* Rate Button */
		Button rateButton = (Button) findViewById(R.id.button_rate);
		MygalRateListener rateListener = new MygalRateListener(this);
		rateButton.setOnClickListener(rateListener);
		// The listener is attached either way; the button is only hidden, and GONE also frees its
		// layout space.
		if (!AppMence.rateEnabled) {
			Button button = (Button) findViewById(R.id.button_rate);
			button.setVisibility(View.GONE);
		}

		/* More Button */
		Button moreButton = (Button) findViewById(R.id.button_more);
		MygalMoreListener moreListener = new MygalMoreListener(this);
		moreButton.setOnClickListener(moreListener);
		if (!AppMence.moreEnabled) {
			Button button = (Button) findViewById(R.id.button_more);
			button.setVisibility(View.GONE);
		}

		/* Prefs Button */
		Button prefsButton = (Button) findViewById(R.id.button_prefs);
		MygalPrefsListener prefsListener = new MygalPrefsListener(this);
		prefsButton.setOnClickListener(prefsListener);

		/* Share Button */
		Button shareButton = (Button) findViewById(R.id.button_share);
		AppMenceClickListener shareListener = new AppMenceClickListener(this);
		shareButton.setOnClickListener(shareListener);
		if (!AppMence.shareEnabled) {
			Button button = (Button) findViewById(R.id.button_share);
			button.setVisibility(View.GONE);
		}
		
		/* Top Score Button */
		Button topscoreButton = (Button) findViewById(R.id.button_top_score);
		TopScoreClickListener topscoreListener = new TopScoreClickListener(this);
		topscoreButton.setOnClickListener(topscoreListener);

		/* Exit Button */
		Button exitButton = (Button) findViewById(R.id.button_exit);
		FinishClickListener exitListener = new FinishClickListener(this);
		exitButton.setOnClickListener(exitListener);
		/*-------------------------------------------*/

		/* Button for Tapf */
		Button tapitButton = (Button) findViewById(R.id.button_tapit);
		/* set on click listener */
		TapfStartClickListener tapitListener = new TapfStartClickListener(
				this);
		tapitButton.setOnClickListener(tapitListener);

		/* get prefs for showing tapf button */
		boolean showTf = false;
		// Values 0 to 59 (60 of 100) skip the preference lookup, so button_tapit stays hidden.
		// Otherwise a stored "bool_ilija" value is read, or on first use a random one is stored.
		// Example: nextInt returning 72 leads to the lookup.
		Random rand = new Random();
		if (rand.nextInt(100) < 60) {
			showTf = false;
		} else {
			boolean check = false;
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(AppMence.appContext);
			// contains separates "never stored" from a stored false, so the random value below is
			// written only once per install.
			check = preferences.contains("bool_ilija");
			if (check) {
				SharedPreferences sharedPreferences = PreferenceManager
						.getDefaultSharedPreferences(AppMence.appContext);
				showTf = sharedPreferences.getBoolean("bool_ilija", false);
			} else {

				Random rand2 = new Random();
				SharedPreferences mySharedPreferences = PreferenceManager
						.getDefaultSharedPreferences(AppMence.appContext);
				SharedPreferences.Editor editor = mySharedPreferences.edit();
				// Values 61 to 99 (39 of 100) store true and 0 to 60 store false. On this launch
				// showTf stays false in both branches.
				if (rand2.nextInt(100) > 60) {
					editor.putBoolean("bool_ilija", true);
					showTf = false;
				} else {
					editor.putBoolean("bool_ilija", false);
					showTf = false;
				}
				// commit writes synchronously, so the value is on disk before the screen finishes
				// setting up.
				editor.commit();

			}
		}
		if (showTf) {
			Button button = (Button) findViewById(R.id.button_tapit);
			button.setVisibility(View.VISIBLE);
		} else {
			Button button = (Button) findViewById(R.id.button_tapit);
			button.setVisibility(View.GONE);
		}
		/*-------------------------------------------------*/

		// Create the adView
		AdView adView = new AdView(MygalMence.this, AdSize.BANNER,
				AppMence.publisherId);
		// The banner uses the ad id loaded by AppMence and sits in the bottom layout.
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_down);
		// Add the adView to it
		layout.addView(adView);
		/* load ad */
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
	}

	/*-------------------------------------------------*/
	// menus
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	/*-------------------------------------------------*/
	// disable back button press
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false for a disabled key reports it as unhandled without passing it to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && backDisabled == true) {
			return false;
		}

		if (keyCode == KeyEvent.KEYCODE_HOME && homeDisabled == true) {
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	/*-------------------------------------------------*/
	// menu item calling
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids not listed fall through, and the method returns true for every item, so no selection
		// reaches super.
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

	/*-------------------------------------------------*/
	@Override
	protected void onPause() {
		super.onPause();
	}

	/*-------------------------------------------------*/
	// menu removing
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		// Runs before each display of the menu, so items are removed again every time from the
		// current AppMence switches.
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
	protected void onResume() {
		super.onResume();
	}

}
