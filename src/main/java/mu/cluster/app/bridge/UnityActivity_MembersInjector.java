/*
 * Static setters, each writing one dependency into one UnityActivity field. They keep no state of
 * their own, so they may be called in any order, and a repeated call simply replaces the earlier
 * value.
 */
package mu.cluster.app.bridge;

import app.analytics2.ScreenViewTracker;
import app.ui.common.ErrorPresenter;
import crashlytics.ClusterCrashlytics;
import mu.cluster.app.ui.common.AdjustScreenTimeTracker;

/**
 * Sets UnityActivity's injected fields, one method a field, as the activity component calls them.
 */
public final class UnityActivity_MembersInjector {
  /**
   * Private, so no instance can be made from outside; callers use only the static methods.
   */
  private UnityActivity_MembersInjector() {
  }

  public static void injectAdjustScreenTimeTracker(UnityActivity instance, AdjustScreenTimeTracker adjustScreenTimeTracker) {
    instance.adjustScreenTimeTracker = adjustScreenTimeTracker;
  }

  public static void injectScreenTracker(UnityActivity instance, ScreenViewTracker screenTracker) {
    instance.screenTracker = screenTracker;
  }

  public static void injectClusterCrashlytics(UnityActivity instance, ClusterCrashlytics clusterCrashlytics) {
    instance.clusterCrashlytics = clusterCrashlytics;
  }

  /**
   * The ErrorPresenter goes into the field named errorUtil; it is assigned directly.
   */
  public static void injectErrorUtil(UnityActivity instance, ErrorPresenter errorUtil) {
    instance.errorUtil = errorUtil;
  }
}
