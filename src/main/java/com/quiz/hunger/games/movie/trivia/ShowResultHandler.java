/*
 * Calls the static ShowResultMence.update on the handler's thread for each message, whatever its
 * code or data.
 */
package com.quiz.hunger.games.movie.trivia;

import android.os.Handler;
import android.os.Message;

final class ShowResultHandler extends Handler
{
  final ShowResultMence resultActivity;
  
  ShowResultHandler(ShowResultMence resultActivity)
  {
    this.resultActivity = resultActivity;
  }
  
  @Override
  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    ShowResultMence.update();
  }
}
