/*
 * Starts a new QuizMence round from the held start screen on each tap, using an explicit intent
 * that carries no extras.
 */
package com.quiz.hunger.games.movie.trivia;

import android.content.Intent;
import android.view.View;

final class MygalStartQuizListener implements View.OnClickListener
{
  final MygalMence activity;
  
  MygalStartQuizListener(MygalMence activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.activity.startActivity(new Intent(this.activity, QuizMence.class));
  }
}
