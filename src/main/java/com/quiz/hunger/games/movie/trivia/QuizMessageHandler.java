/*
 * Accepts messages for the quiz activity but acts on none, since handleMessage only calls the
 * empty base Handler method.
 */
package com.quiz.hunger.games.movie.trivia;

import android.os.Handler;
import android.os.Message;

final class QuizMessageHandler extends Handler
{
  final QuizMence quizActivity;
  
  QuizMessageHandler(QuizMence quizActivity)
  {
    this.quizActivity = quizActivity;
  }
  
  @Override
  public final void handleMessage(Message message)
  {
    super.handleMessage(message);
  }
}
