/*
 * Starts TapfActivityMence from the menu activity on each click, through an explicit intent with
 * no extras, the same launch the result screen's listener makes.
 */
package com.quiz.hunger.games.movie.trivia;

import android.content.Intent;
import android.view.View;

final class TapfStartClickListener implements View.OnClickListener
{
  final MygalMence activity;
  
  TapfStartClickListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity, TapfActivityMence.class);
    this.activity.startActivity(intent);
  }
}
