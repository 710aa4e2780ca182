/*
 * Shows a stored high-score list and can add one entry to it. onCreate wires the submit button,
 * hides the name field and the button unless show_submit is "true", then shows the stored text.
 * submitScore reads the name and the points extra, inserts a line so points stay ordered from high
 * to low, writes the whole list back, and redraws with the submit row hidden. One screen therefore
 * adds at most one entry.
 */
package com.quiz.hunger.games.movie.trivia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Top scores, kept best first in the default preferences under "top_scores", one "points name"
 * line each. With show_submit "true", a name field and a button add the "points" extra.
 */
public class TopScoreMence extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topscore);

		// The listener is wired even when the row is hidden next, so a hidden button simply never
		// receives taps.
		findViewById(R.id.button_submit).setOnClickListener(
				new TopScoreSubmitClickListener(this));
		// show_submit is a String extra, so it is compared as one.
		if (!"true".equals(getIntent().getStringExtra("show_submit"))) {
			hideSubmit();
		}
		showScores();
	}

	private void hideSubmit() {
		findViewById(R.id.editText_name).setVisibility(View.GONE);
		findViewById(R.id.button_submit).setVisibility(View.GONE);
	}

	/**
	 * With nothing stored, the default "" shows an empty list.
	 */
	private void showScores() {
		((TextView) findViewById(R.id.textView_top_scores))
				.setText(PreferenceManager.getDefaultSharedPreferences(this)
						.getString("top_scores", ""));
	}

	/** Adds the name with the round's points after every entry that has as many or more. */
	public final void submitScore() {
		String name = ((EditText) findViewById(R.id.editText_name)).getText()
				.toString().trim();
		// trim() has already removed surrounding blanks, so a name of only spaces is refused here
		// and the row stays for another try.
		if (name.length() == 0) {
			Toast.makeText(this, "Please enter your name", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		// Integer.parseInt throws NumberFormatException on a missing or non-numeric extra; this
		// point is reached only when the submit row is shown, which
		// ShowResultTopScoreClickListener opens together with points.
		int points = Integer.parseInt(getIntent().getStringExtra("points"));

		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		String stored = preferences.getString("top_scores", "");
		ArrayList<String> lines = new ArrayList<String>();
		// "".split gives one empty element that would fail parseInt below, so an empty store is
		// left as an empty list.
		if (stored.length() > 0) {
			lines.addAll(Arrays.asList(stored.split("\n")));
		}
		int at = 0;
		// Stops at the first entry with fewer points, so ties go after the existing ones.
		// Inserting 240 into "600 Bob\n240 Ann" passes both lines and lands at index 2. split(" ",
		// 2) keeps a name that contains spaces out of the number.
		while (at < lines.size()
				&& Integer.parseInt(lines.get(at).split(" ", 2)[0]) >= points) {
			at++;
		}
		// No entry is ever removed here, so the list grows by one line per submit.
		lines.add(at, points + " " + name);
		// commit() writes synchronously, so showScores below reads the new text; its boolean
		// result is not checked.
		preferences.edit().putString("top_scores", TextUtils.join("\n", lines))
				.commit();

		showScores();
		// Hiding the row stops a second tap from adding the same round twice.
		hideSubmit();
	}
}
