package com.quiz.hunger.games.movie.trivia;

final class QuizTimerThread extends Thread
{
  final QuizMence quizActivity;
  
  QuizTimerThread(QuizMence quizActivity)
  {
    this.quizActivity = quizActivity;
  }
  
  @Override
  public final void run()
  {
    // Posts a tick to the quiz every second while the round is resumed
    while (QuizMence.resumed)
    {
      long l = 1000L;
      try
      {
        Thread.sleep(l);
      }
      catch (Exception ex) {}
      this.quizActivity.uiHandler.sendEmptyMessage(0);
    }
  }
}
