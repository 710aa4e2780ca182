/*
 * Closes the menu activity it was built with whenever the view it listens to is clicked.
 */
package com.quiz.hunger.games.movie.trivia;

import android.view.View;

final class FinishClickListener implements View.OnClickListener
{
  final MygalMence activity;
  
  FinishClickListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
