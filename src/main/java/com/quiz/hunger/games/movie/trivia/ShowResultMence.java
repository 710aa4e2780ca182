/*
 * Result screen. onCreate installs the layout, records itself in the static current, wires the
 * top-score and tapit buttons, and queues an empty message on resultHandler. update fills the
 * points from this screen's intent and the medal from the shared quiz state. QuizMenceTest sees
 * the filled views only after idling the main looper.
 */
package com.quiz.hunger.games.movie.trivia;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Result of a round: its points, from the "points" extra, and the medal for its right answers.
 */
public class ShowResultMence extends Activity {

	/* the screen that update() fills */
	private static ShowResultMence current;
	Handler resultHandler = new ShowResultHandler(this);

	/**
	 * Static, so it works only on the screen stored by the latest onCreate. The count is turned
	 * into a string for the medal lookup, so 7 right gives "7" and, in QuizMenceTest, drawable
	 * m_7.
	 */
	public static void update() {
		((TextView) current.findViewById(R.id.textView_points)).setText(current
				.getIntent().getStringExtra("points"));
		((ImageView) current.findViewById(R.id.imageView_medal))
				.setImageResource(MedalIconMapper.getMedalIcon(""
						+ QuizMence.quizState.correctCount));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		// Set before the message is queued, because update reads current rather than an instance.
		current = this;

		findViewById(R.id.button_top_score).setOnClickListener(
				new ShowResultTopScoreClickListener(this));
		findViewById(R.id.button_tapit).setOnClickListener(
				new ShowResultTapfClickListener(this));

		// The message is queued, not handled here, so it runs after onCreate has returned.
		resultHandler.sendEmptyMessage(0);
	}
}
