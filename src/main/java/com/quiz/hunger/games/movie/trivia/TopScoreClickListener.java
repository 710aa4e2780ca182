/*
 * Opens TopScoreMence from the menu activity on each click of its view.
 */
package com.quiz.hunger.games.movie.trivia;

import android.content.Intent;
import android.view.View;

final class TopScoreClickListener implements View.OnClickListener
{
  final MygalMence activity;
  
  TopScoreClickListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity, TopScoreMence.class);
    // The flag is the string "false", not a boolean, so the receiver has to read it with
    // getStringExtra.
    intent.putExtra("show_submit", "false");
    this.activity.startActivity(intent);
  }
}
