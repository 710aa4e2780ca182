package com.quiz.hunger.games.movie.trivia;

import android.view.View;

/**
 * Shares the app from the menu activity on any click of the view.
 */
final class AppMenceClickListener implements View.OnClickListener
{
  final MygalMence activity;
  
  AppMenceClickListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    AppMence.shareApp(this.activity);
  }
}
