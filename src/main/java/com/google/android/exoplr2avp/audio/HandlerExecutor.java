/*
 * Adapts an Android Handler to Executor, so each submitted command is posted and runs later on the
 * Handler's thread instead of the caller's.
 */
package com.google.android.exoplr2avp.audio;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

  public final Handler handler;

  public HandlerExecutor(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void execute(Runnable command) {
    handler.post(command);
  }
}
