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
      try
      {
        Thread.sleep(1000L);
      }
      catch (Exception ex) {}
      this.quizActivity.uiHandler.sendEmptyMessage(0);
    }
  }
}
