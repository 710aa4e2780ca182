/*
 * Plays quiz rounds under Robolectric. One test answers ten questions, seven right and three
 * wrong, checking the screen before each answer, the button colour and the status animation after
 * it, and the result screen with 840 points and the seventh medal. The other records media players
 * and the vibrator to show that sound and vibration follow the stored settings. answer taps by
 * reading the right answer from the shared QuizMence.quizState; waitFor polls real time for work
 * done off the test thread.
 */
package com.quiz.hunger.games.movie.trivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class QuizMenceTest {

	/**
	 * Ordered so that answer number n is CHOICES[n - 1].
	 */
	private static final int[] CHOICES = { R.id.button_btn1, R.id.button_btn2, R.id.button_btn3,
			R.id.button_btn4 };

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Taps the right or a wrong answer of the question on screen and returns the choice. */
	private static int answer(QuizMence quiz, boolean right) {
		int correct = QuizMence.quizState.getQuestion(QuizMence.quizState.currentIndex).correctAnswer;
		// correct % 4 + 1 picks the next answer and wraps around, so 2 gives 3 and 4 gives 1,
		// never the right one.
		int choice = right ? correct : correct % 4 + 1;
		quiz.findViewById(CHOICES[choice - 1]).performClick();
		return choice;
	}

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Up to 100 polls 50 ms apart, about five seconds; the final assert fails the test if the
		// condition never came true.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void roundOfTenEndsOnTheResultScreenWithPointsAndMedal() {
		// Starting from the start screen's button also runs its setup, including the crash handler
		// and the launch intent.
		MygalMence start = Robolectric.buildActivity(MygalMence.class).setup().get();
		start.findViewById(R.id.button_start).performClick();
		QuizMence quiz = Robolectric.buildActivity(QuizMence.class,
				shadowOf(start).getNextStartedActivity()).setup().get();

		for (int shown = 0; shown < 10; shown++) {
			// The first seven answers are right, so before question number shown there have been
			// min(shown, 7) right answers; at shown 9 that is 7 right and 2 wrong.
			int right = Math.min(shown, 7);
			assertEquals(QuizMence.quizState.getQuestion(QuizMence.quizState.currentIndex).questionText,
					text(quiz, R.id.textView_question));
			assertEquals(shown, ((ProgressBar) quiz.findViewById(R.id.progressBar1)).getProgress());
			assertEquals("" + right, text(quiz, R.id.textView_correct));
			assertEquals("" + (shown - right), text(quiz, R.id.textView_wrong));
			// 120 points per right answer: 0 at first, 840 after seven.
			assertEquals("" + right * 120, text(quiz, R.id.textView_points));

			int choice = answer(quiz, shown < 7);
			// A second tap before the next question shows must change nothing; the counts checked
			// on the next pass prove that.
			answer(quiz, true); // ignored until the next question
			// The tapped answer turns to the pressed drawable when right and to the red one when
			// wrong.
			assertEquals(shown < 7 ? R.drawable.btn_pressed : R.drawable.btn_pressed_red,
					shadowOf(quiz.findViewById(CHOICES[choice - 1]).getBackground()).getCreatedFromResId());
			TextView status = (TextView) quiz.findViewById(R.id.textView_current_status);
			// The status text is animated only after a right answer.
			assertEquals(shown < 7, status.getAnimation() != null);

			// 1100 ms of main-looper time brings the next question, or after the tenth answer the
			// finish.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
			assertEquals(shown == 9, quiz.isFinishing());
			// 400 ms more, 1500 ms in all, lets the status animation end before the next answer.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
			assertNull(status.getAnimation());
		}
		assertEquals(7, QuizMence.quizState.correctCount);
		assertEquals(3, QuizMence.quizState.wrongCount);

		Intent result = shadowOf(quiz).getNextStartedActivity();
		ShowResultMence shown = Robolectric.buildActivity(ShowResultMence.class, result).setup().get();
		// Runs the result screen's queued message, which fills the points and the medal.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("840", text(shown, R.id.textView_points));
		assertEquals(R.drawable.m_7, shadowOf(((ImageView) shown.findViewById(R.id.imageView_medal))
				.getDrawable()).getCreatedFromResId());

		shown.findViewById(R.id.button_tapit).performClick();
		assertEquals(TapfActivityMence.class.getName(),
				shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void vibrationAndSoundFollowTheSettings() throws Exception {
		// Lists that can be written from another thread, since the waits below poll in real time
		// instead of idling the looper.
		List<DataSource> played = new CopyOnWriteArrayList<DataSource>();
		// Records every data source given to a player and supplies empty media info, without which
		// Robolectric's media player refuses the source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo();
		});
		List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<ShadowMediaPlayer>();
		// Keeps every created player so the end of the test can check that each was released.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		Context app = RuntimeEnvironment.getApplication();
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		// Prefix of an android.resource URI; adding a raw resource id names one sound file.
		String sound = "android.resource://" + app.getPackageName() + "/";

		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean("sound_on_off", true).putBoolean("vibrate_on_off", false).commit();
		QuizMence quiz = Robolectric.buildActivity(QuizMence.class).setup().get();
		answer(quiz, true);
		// A right answer plays raw sound n.
		waitFor(() -> played.contains(DataSource.toDataSource(sound + R.raw.n)));
		// Lets the next question show, so the following tap is counted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		answer(quiz, false);
		// A wrong answer plays raw sound b; vibration stays off.
		waitFor(() -> played.contains(DataSource.toDataSource(sound + R.raw.b)));
		assertFalse(shadowOf(vibrator).isVibrating());

		// the defaults: vibration on, sound off
		PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
		// Lets the next question show after the settings are cleared.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		answer(quiz, true);
		waitFor(() -> shadowOf(vibrator).isVibrating());
		// Vibration on by default, for 100 ms.
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
		// A real wait, so that a third sound, if one were started, would show up in played.
		Thread.sleep(200);
		// Sound is off by default, so only the two earlier sounds were played.
		assertEquals(2, played.size());
		for (ShadowMediaPlayer player : players) {
			assertEquals(ShadowMediaPlayer.State.END, player.getState()); // released once played
		}
	}
}
