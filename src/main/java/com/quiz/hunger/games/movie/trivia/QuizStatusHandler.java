package com.quiz.hunger.games.movie.trivia;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

final class QuizStatusHandler extends Handler
{
  final QuizMence quizActivity;
  
  QuizStatusHandler(QuizMence quizActivity)
  {
    this.quizActivity = quizActivity;
  }
  
  @Override
  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    // Code 0 shows the next question; code 1 blanks the status text and stops its animation; other
    // codes are ignored.
    switch (msg.what)
    {
    case 0: 
      this.quizActivity.showNextQuestion();
      return;
    case 1: 
      ((TextView)this.quizActivity.findViewById(R.id.textView_current_status)).setText("");
      ((TextView)this.quizActivity.findViewById(R.id.textView_current_status)).clearAnimation();
      return;
    default: 
      return;
    }
  }
}
