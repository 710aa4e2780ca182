/*
 * Forwards every click on its view to the quiz activity as answer choice 4, through
 * onAnswerSelected.
 */
package com.quiz.hunger.games.movie.trivia;

import android.view.View;

final class QuizChoice4ClickListener implements View.OnClickListener
{
  final QuizMence quizActivity;
  
  QuizChoice4ClickListener(QuizMence quizActivity)
  {
    this.quizActivity = quizActivity;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.quizActivity.onAnswerSelected(4);
  }
}
