/*
 * On a tap on the result screen, starts TopScoreMence with show_submit set to "true". It passes on
 * the points string from the result screen's own intent, so the top-score screen can add this
 * round.
 */
package com.quiz.hunger.games.movie.trivia;

import android.content.Intent;
import android.view.View;

final class ShowResultTopScoreClickListener implements View.OnClickListener
{
  final ShowResultMence resultActivity;
  
  ShowResultTopScoreClickListener(ShowResultMence resultActivity)
  {
    this.resultActivity = resultActivity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Opens the top scores with the submit row and the round's points.
    Intent i = new Intent(this.resultActivity, TopScoreMence.class);
    // Sent as a String, not a boolean, because TopScoreMence reads it with getStringExtra and
    // compares it with "true".
    i.putExtra("show_submit", "true");
    i.putExtra("points", this.resultActivity.getIntent().getStringExtra("points"));
    this.resultActivity.startActivity(i);
  }
}
