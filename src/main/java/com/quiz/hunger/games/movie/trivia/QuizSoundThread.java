package com.quiz.hunger.games.movie.trivia;

import android.media.MediaPlayer;

final class QuizSoundThread extends Thread
{
  final QuizMence quizActivity;
  
  QuizSoundThread(QuizMence quizActivity)
  {
    this.quizActivity = quizActivity;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // create returns null on failure; that or any playback error is caught and the sound
      // skipped. The player is released once it has played.
      MediaPlayer player = MediaPlayer.create(quizActivity, R.raw.b);
      player.setOnCompletionListener(MediaPlayer::release);
      player.start();
      return;
    }
    catch (Exception ex) {}
  }
}
