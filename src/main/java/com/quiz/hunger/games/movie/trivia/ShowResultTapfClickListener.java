/*
 * Starts TapfActivityMence from the result activity on each click of its view, using an explicit
 * intent that carries no extras.
 */
package com.quiz.hunger.games.movie.trivia;

import android.content.Intent;
import android.view.View;

final class ShowResultTapfClickListener implements View.OnClickListener
{
  final ShowResultMence resultActivity;
  
  ShowResultTapfClickListener(ShowResultMence resultActivity)
  {
    this.resultActivity = resultActivity;
  }
  
  @Override
  public final void onClick(View view)
  {
    Intent i = new Intent(this.resultActivity, TapfActivityMence.class);
    this.resultActivity.startActivity(i);
  }
}
