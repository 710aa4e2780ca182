/*
 * Vibrates the device once for 100 milliseconds for the quiz activity on its own thread; a null
 * vibrator service or any other failure is caught and dropped.
 */
package com.quiz.hunger.games.movie.trivia;

import android.content.Context;
import android.os.Vibrator;

final class QuizVibrateThread extends Thread
{
  final QuizMence quizActivity;
  
  QuizVibrateThread(QuizMence quizActivity)
  {
    this.quizActivity = quizActivity;
  }
  
  @Override
  public final void run()
  {
    try
    {
      ((Vibrator)this.quizActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100L);
      return;
    }
    catch (Exception ex) {}
  }
}
