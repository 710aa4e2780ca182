/*
 * Checks the top-score list end to end. Each screen is reached the way a player would reach it,
 * from a result screen's top-score button, so the show_submit and points extras come from
 * ShowResultTopScoreClickListener. The tests cover insertion best first with ties in arrival
 * order, a blank name refused with a toast, and the start screen's button showing the list without
 * the submit row. Default preferences last through a test, so later screens see earlier submits.
 */
package com.quiz.hunger.games.movie.trivia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopScoreMenceTest {

	/** Opens the top scores from the result screen of a round that made these points. */
	private static TopScoreMence fromResult(String points) {
		// The result screen reads QuizMence.quizState.correctCount, so a fresh bank with zero
		// right answers is set before the screen is built.
		QuizMence.quizState = new QuestionBank();
		// Points go in as a String, as TopScoreMence reads them with getStringExtra and parses
		// them.
		Intent round = new Intent().putExtra("points", points);
		ShowResultMence result = Robolectric.buildActivity(ShowResultMence.class, round).setup().get();
		result.findViewById(R.id.button_top_score).performClick();
		// Builds the top-score screen from the very intent the button started, with its extras.
		return Robolectric.buildActivity(TopScoreMence.class,
				shadowOf(result).getNextStartedActivity()).setup().get();
	}

	private static void submit(TopScoreMence topScores, String name) {
		((EditText) topScores.findViewById(R.id.editText_name)).setText(name);
		// performClick runs submitScore at once, so the list can be read right after.
		topScores.findViewById(R.id.button_submit).performClick();
	}

	private static String list(Activity activity) {
		return ((TextView) activity.findViewById(R.id.textView_top_scores)).getText().toString();
	}

	@Test
	public void submittedScoresLandInTheListBestFirst() {
		TopScoreMence first = fromResult("240");
		submit(first, "Ann");
		// A single entry is one line, with no newline.
		assertEquals("240 Ann", list(first));
		// After a submit, the name field and the button are gone.
		assertEquals(View.GONE, first.findViewById(R.id.button_submit).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.editText_name).getVisibility());

		TopScoreMence second = fromResult("600");
		submit(second, "Bob");
		TopScoreMence third = fromResult("240");
		submit(third, "Cy");
		// Cy's 240 goes after Ann's, since insertion stops only at a lower score.
		assertEquals("600 Bob\n240 Ann\n240 Cy", list(third));
	}

	@Test
	public void emptyNameIsRefused() {
		TopScoreMence topScores = fromResult("120");
		// A name of only spaces trims to empty and is refused.
		submit(topScores, "  ");
		assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
		// Nothing was stored, so the list stays empty.
		assertEquals("", list(topScores));
		// The submit row stays for another try.
		assertEquals(View.VISIBLE, topScores.findViewById(R.id.button_submit).getVisibility());
	}

	@Test
	public void topScoreButtonShowsTheListWithoutTheSubmitRow() {
		// Stores "360 Dee" in the default preferences, which the start screen's list then reads.
		submit(fromResult("360"), "Dee");
		MygalMence start = Robolectric.buildActivity(MygalMence.class).setup().get();
		// The start screen's button sends no show_submit, so the row is hidden.
		start.findViewById(R.id.button_top_score).performClick();
		TopScoreMence topScores = Robolectric.buildActivity(TopScoreMence.class,
				shadowOf(start).getNextStartedActivity()).setup().get();
		assertEquals("360 Dee", list(topScores));
		assertEquals(View.GONE, topScores.findViewById(R.id.button_submit).getVisibility());
		assertEquals(View.GONE, topScores.findViewById(R.id.editText_name).getVisibility());
	}
}
