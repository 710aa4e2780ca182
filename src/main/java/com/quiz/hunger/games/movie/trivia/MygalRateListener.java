/*
 * Hands every tap to AppMence.rateApp with the start screen as the context; rateApp decides
 * whether anything opens.
 */
package com.quiz.hunger.games.movie.trivia;

import android.view.View;

final class MygalRateListener implements View.OnClickListener
{
  final MygalMence activity;
  
  MygalRateListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    AppMence.rateApp(this.activity);
  }
}
