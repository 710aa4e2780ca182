/*
 * Restarts the app after a crash. As the default uncaught-exception handler, it sets a one-shot
 * RTC alarm two seconds ahead that fires the shared launch PendingIntent, then kills its own
 * process. It needs AppMence.appContext and MygalMence.launchIntent to be set before any crash
 * reaches it.
 */
package com.quiz.hunger.games.movie.trivia;

import android.app.AlarmManager;
import android.content.Context;

/**
 * Default uncaught-exception handler: schedules MygalMence.launchIntent a moment ahead, so the
 * app starts again, then ends the process.
 */
final class CrashRestartHandler implements Thread.UncaughtExceptionHandler
{
  @Override
  public final void uncaughtException(Thread thread, Throwable throwable)
  {
    AlarmManager alarmManager = (AlarmManager) AppMence.appContext
        .getSystemService(Context.ALARM_SERVICE);
    // RTC uses wall-clock time and does not wake a sleeping device, so the restart may wait until
    // the device is awake.
    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 2000L,
        MygalMence.launchIntent);
    // The alarm must be set first, because nothing after this call runs. The system alarm service
    // keeps the alarm after the process is gone.
    android.os.Process.killProcess(android.os.Process.myPid());
  }
}
