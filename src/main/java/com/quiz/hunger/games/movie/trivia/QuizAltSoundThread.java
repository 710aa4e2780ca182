package com.quiz.hunger.games.movie.trivia;

import android.media.MediaPlayer;

final class QuizAltSoundThread extends Thread
{
  final QuizMence quizActivity;
  
  QuizAltSoundThread(QuizMence quizActivity)
  {
    this.quizActivity = quizActivity;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // A null player or any playback error is caught and dropped, so nothing plays.
      // The player is released once it has played.
      MediaPlayer player = MediaPlayer.create(quizActivity, R.raw.n);
      player.setOnCompletionListener(MediaPlayer::release);
      player.start();
    }
    catch (Exception ex) {}
  }
}
