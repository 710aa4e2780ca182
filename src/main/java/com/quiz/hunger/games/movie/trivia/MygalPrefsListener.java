/*
 * Starts the PrefsMence settings screen from the held start screen on each tap, using an explicit
 * intent with no extras.
 */
package com.quiz.hunger.games.movie.trivia;

import android.content.Intent;
import android.view.View;

final class MygalPrefsListener implements View.OnClickListener
{
  final MygalMence activity;
  
  MygalPrefsListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.startActivity(new Intent(this.activity, PrefsMence.class));
  }
}
