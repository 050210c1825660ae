package app.oblanex;

import java.util.concurrent.ThreadFactory;

/**
 * Implementation of {@link ThreadFactory} for the asset pack background executor and the update
 * listener executor.
 */
public final class BackgroundThreadFactory implements ThreadFactory {
  /**
   * Uses the int constructor, so kind is 1 and threads are named AssetPackBackgroundExecutor.
   */
  public static final BackgroundThreadFactory assetPackThreadFactory =
      new BackgroundThreadFactory(0);

  /**
   * Uses the no-argument constructor, so kind is 0 and threads are named UpdateListenerExecutor.
   */
  public static final BackgroundThreadFactory updateListenerThreadFactory =
      new BackgroundThreadFactory();

  /** 0 names update listener threads, anything else asset pack background threads. */
  public final int kind;

  public BackgroundThreadFactory() {
    kind = 0;
  }

  /** The argument is ignored; this constructor always creates the asset pack factory. */
  public BackgroundThreadFactory(int variant) {
    kind = 1;
  }

  @Override
  public final Thread newThread(Runnable r) {
    if (kind != 0) {
      return new Thread(r, "AssetPackBackgroundExecutor");
    }
    return new Thread(r, "UpdateListenerExecutor");
  }
}
