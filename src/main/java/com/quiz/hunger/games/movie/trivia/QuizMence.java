/*
 * Quiz screen. onCreate puts a fresh QuestionBank in the static quizState, shows the first
 * question, styles the progress bar, starts the chronometer and a timer thread, and adds a banner
 * ad. Each answer goes to onAnswerSelected, which detaches the button listeners, scores and
 * colours the chosen button, and posts two delayed messages to delayHandler. showNextQuestion
 * reattaches the listeners and shows the next unanswered question. When no unanswered question
 * remains, it opens ShowResultMence with the points and finishes. The static resumed flag is set
 * in onCreate and onResume and cleared in onPause, which also finishes the activity.
 */
package com.quiz.hunger.games.movie.trivia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class QuizMence extends Activity {

	/**
	 * Message codes posted to delayHandler by onAnswerSelected: msgNext after 1100 ms and msgReset
	 * after 1500 ms.
	 */
	private final int msgNext = 0;
	private final int msgReset = 1;
	private boolean backDisabled = false;
	private boolean homeDisabled = false;
	Thread timerThread;
	/**
	 * Static and replaced in each onCreate, so every new quiz screen starts with a new
	 * QuestionBank.
	 */
	public static QuestionBank quizState;
	/**
	 * Each write to resumed happens inside a synchronized block on this object.
	 */
	private Object lock = new Object();
	public static boolean resumed = false;
	Handler delayHandler = new QuizStatusHandler(this);

	Handler uiHandler = new QuizMessageHandler(this);

	/**
	 * Reattaches all four listeners first, because onAnswerSelected cleared them. It then picks an
	 * unanswered question and stores its index in currentIndex, which onAnswerSelected uses for
	 * scoring. It resets every button to btn_ and fills in the text, image, points and counters.
	 */
	public final void showNextQuestion() {
		
		((Button) findViewById(R.id.button_btn1)).setOnClickListener(new QuizChoice1ClickListener(this));
		((Button) findViewById(R.id.button_btn2)).setOnClickListener(new QuizChoice2ClickListener(this));
		((Button) findViewById(R.id.button_btn3)).setOnClickListener(new QuizChoice3ClickListener(this));
		((Button) findViewById(R.id.button_btn4)).setOnClickListener(new QuizChoice4ClickListener(this));

		if (quizState.hasUnanswered()) {
			quizState.currentIndex = quizState.pickUnanswered();
			Question currentQuestion = quizState
					.getQuestion(quizState.currentIndex);
			
			((Button) findViewById(R.id.button_btn1))
					.setBackgroundResource(R.drawable.btn_);
			((Button) findViewById(R.id.button_btn2))
					.setBackgroundResource(R.drawable.btn_);
			((Button) findViewById(R.id.button_btn3))
					.setBackgroundResource(R.drawable.btn_);
			((Button) findViewById(R.id.button_btn4))
					.setBackgroundResource(R.drawable.btn_);

			/* set button question */
			((Button) findViewById(R.id.button_btn1))
					.setText(currentQuestion.answer1);
			((Button) findViewById(R.id.button_btn2))
					.setText(currentQuestion.answer2);
			((Button) findViewById(R.id.button_btn3))
					.setText(currentQuestion.answer3);
			((Button) findViewById(R.id.button_btn4))
					.setText(currentQuestion.answer4);

			((ImageView) findViewById(R.id.imageView_slika_prasanje))
					.setBackgroundResource(currentQuestion.imageResId);

			((TextView) findViewById(R.id.textView_question))
					.setText(currentQuestion.questionText);
			((TextView) findViewById(R.id.textView_points)).setText(""
					+ quizState.points);

			/* set progress bar */
			((ProgressBar) findViewById(R.id.progressBar1))
					.setProgress(quizState.shownCount);
			// Progress is set before this increment, so it counts the questions shown before the
			// current one: 0 at the first question, 2 at the third.
			quizState.shownCount++;

			/* set correct / wrong points */
			((TextView) findViewById(R.id.textView_correct))
					.setText("" + quizState.correctCount);
			((TextView) findViewById(R.id.textView_wrong))
					.setText("" + quizState.wrongCount);

		} else {
			// Points travel as a String extra named "points"; finishing removes this screen from
			// the back stack.
			Intent intent = new Intent(QuizMence.this, ShowResultMence.class);
			intent.putExtra("points", "" + quizState.points);
			startActivity(intent);
			finish();
		}

	}

	/**
	 * choice is 1 to 4, matching the button pressed. Listeners are cleared right away, so a second
	 * tap on the same question does nothing until showNextQuestion reattaches them. Vibration runs
	 * on its own thread whenever the preference is on, before any scoring.
	 */
	public final void onAnswerSelected(int choice) {
		boolean ifVibrate;
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		ifVibrate = sharedPreferences.getBoolean("vibrate_on_off", true);
		if (ifVibrate) {
			new QuizVibrateThread(this).start();
		}
		((Button) findViewById(R.id.button_btn1)).setOnClickListener(null);
		((Button) findViewById(R.id.button_btn2)).setOnClickListener(null);
		((Button) findViewById(R.id.button_btn3)).setOnClickListener(null);
		((Button) findViewById(R.id.button_btn4)).setOnClickListener(null);
		if (quizState.hasUnanswered()) {
			long delayNext = 1100;
			long delayReset = 1500;
			// msgNext fires 400 ms before msgReset; both are dropped only if the handler's queue
			// is cleared.
			delayHandler.sendEmptyMessageDelayed(msgNext, delayNext);
			delayHandler.sendEmptyMessageDelayed(msgReset, delayReset);

			Question currentQuestion = quizState
					.getQuestion(quizState.currentIndex);
			// Compares the chosen position with correctAnswer; setState records 1 for a right
			// answer and 0 for a wrong one at currentIndex.
			if (currentQuestion.correctAnswer == choice) {
				// Each correct answer adds one to correctCount and 120 to points. For example,
				// three correct answers add 360 points.
				quizState.correctCount++;
				quizState.setState(quizState.currentIndex, 1);
				Animation anim = AnimationUtils.loadAnimation(this,
						R.anim.scale);
				((TextView) findViewById(R.id.textView_current_status))
						.clearAnimation();
				((TextView) findViewById(R.id.textView_current_status))
						.startAnimation(anim);

				boolean ifSound;
				sharedPreferences = PreferenceManager
						.getDefaultSharedPreferences(getBaseContext());
				ifSound = sharedPreferences.getBoolean("sound_on_off", false);
				if (ifSound) {
					new QuizAltSoundThread(this).start();
				}

				/* add points */
				quizState.points = quizState.points + 120;

				/* highlight pressed button */
				switch (choice) {
				
				// A right choice turns green with btn_pressed; a value outside 1 to 4 leaves every
				// button unchanged.
				case 1:
					((Button) findViewById(R.id.button_btn1))
							.setBackgroundResource(R.drawable.btn_pressed);
					break;
					
				case 2:
					((Button) findViewById(R.id.button_btn2))
							.setBackgroundResource(R.drawable.btn_pressed);
					break;
					
				case 3:
					((Button) findViewById(R.id.button_btn3))
							.setBackgroundResource(R.drawable.btn_pressed);
					break;
					
				case 4:
					((Button) findViewById(R.id.button_btn4))
							.setBackgroundResource(R.drawable.btn_pressed);
					break;
				}

			} else {
				/* increase wrong */
				quizState.wrongCount++;
				// wrongCount is shown in textView_wrong.
				quizState.setState(quizState.currentIndex, 0);

				boolean ifSound;
				sharedPreferences = PreferenceManager
						.getDefaultSharedPreferences(getBaseContext());
				ifSound = sharedPreferences.getBoolean("sound_on_off", false);
				if (ifSound) {
					// The wrong-answer sound uses QuizSoundThread, while a right answer uses
					// QuizAltSoundThread, and both depend on the same sound preference.
					new QuizSoundThread(this).start();
				}

				/* highlight pressed button */

				switch (choice) {
				
				// Only the chosen button turns red; the right answer is not marked.
				case 1:
					((Button) findViewById(R.id.button_btn1))
							.setBackgroundResource(R.drawable.btn_pressed_red);
					break;
					
				case 2:
					((Button) findViewById(R.id.button_btn2))
							.setBackgroundResource(R.drawable.btn_pressed_red);
					break;
					
				case 3:
					((Button) findViewById(R.id.button_btn3))
							.setBackgroundResource(R.drawable.btn_pressed_red);
					break;
					
				case 4:
					((Button) findViewById(R.id.button_btn4))
							.setBackgroundResource(R.drawable.btn_pressed_red);
					break;
				}

			}

		}

	}

	@Override
	public void onBackPressed() {
		// As on the start screen, back opens the options menu instead of leaving.
		openOptionsMenu();
	}

	/*-------------------------------------------------*/
	// menus
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		/* set resumed flag */
		synchronized (lock) {
			// Set before the quiz and timer thread start.
			QuizMence.resumed = true;
		}
		
		quizState = new QuestionBank();
		showNextQuestion();

		ProgressBar progressBar = ((ProgressBar) findViewById(R.id.progressBar1));
		// The eight values are x and y radii for the four corners, all 5 pixels.
		ShapeDrawable pgDrawable = new ShapeDrawable(new RoundRectShape(
				new float[] { 5, 5, 5, 5, 5, 5, 5, 5 }, null, null));
		pgDrawable.getPaint().setColor(Color.parseColor("#055807"));
		// Horizontal ClipDrawable with LEFT gravity shows the green shape from the left edge, in
		// proportion to the current progress.
		ClipDrawable progress = new ClipDrawable(pgDrawable, Gravity.LEFT,
				ClipDrawable.HORIZONTAL);
		progressBar.setProgressDrawable(progress);

		progressBar.setBackgroundDrawable(getResources().getDrawable(
				android.R.drawable.progress_horizontal));

		((ProgressBar) findViewById(R.id.progressBar1))
				.setMax(quizState.questions.size());

		Chronometer chronometer = ((Chronometer) findViewById(R.id.duration));

		// Base set to now, so the chronometer shows the time elapsed since this screen was
		// created.
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();

		if (timerThread != null) {
			try {
				timerThread.stop();
				timerThread = null;
			} catch (Exception ex) {
			}
		}
		// The timer thread receives this activity and starts after the first question is already
		// shown.
		timerThread = new QuizTimerThread(this);
		timerThread.start();

		/* Google AdMob Banner */
		AdView adView = new AdView(this, AdSize.BANNER,
				AppMence.publisherId);

		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout_down);
		layout.addView(adView);

		adView.loadAd(new AdRequest());

	}

	/*-------------------------------------------------*/
	// disable back button press
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
		/* Unset resumed flag */
		synchronized (lock) {
			QuizMence.resumed = false;
		}
		// Finishing on every pause means any pause, including opening PrefsMence from the menu,
		// ends this quiz; returning starts a new one.
		finish();

	}

	/*-------------------------------------------------*/
	// menu removing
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
	protected void onResume() {
		super.onResume();
		/* set resumed flag */
		synchronized (lock) {
			QuizMence.resumed = true;
		}
	}

	public static int unusedCountA = 0;
	public static int unusedCountB = 0;

}
