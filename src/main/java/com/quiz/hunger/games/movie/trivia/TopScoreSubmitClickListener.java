/*
 * Forwards each tap on the submit button to TopScoreMence.submitScore, which does the checking and
 * storing; the listener holds only the screen.
 */
package com.quiz.hunger.games.movie.trivia;

import android.view.View;

final class TopScoreSubmitClickListener implements View.OnClickListener
{
  final TopScoreMence activity;
  
  TopScoreSubmitClickListener(TopScoreMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.submitScore();
  }
}
