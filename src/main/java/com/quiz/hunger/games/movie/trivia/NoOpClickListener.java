/*
 * Holds the start screen only as a field; onClick ignores both that field and the tapped view.
 */
package com.quiz.hunger.games.movie.trivia;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener
{
  final MygalMence activity;
  
  NoOpClickListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Swallows taps on the top bar.
  }
}
