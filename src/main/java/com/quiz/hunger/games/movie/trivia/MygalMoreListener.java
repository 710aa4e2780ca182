/*
 * Opens the more-apps page by passing each tap to AppMence.openMoreApps, with the start screen it
 * holds as the context.
 */
package com.quiz.hunger.games.movie.trivia;

import android.view.View;

final class MygalMoreListener implements View.OnClickListener
{
  final MygalMence activity;
  
  MygalMoreListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    AppMence.openMoreApps(this.activity);
  }
}
