/*
 * On the first context-available callback, marks the OthersSettingsActivityBase as injected and
 * has its component inject it; any later callback returns at once.
 */
package settings2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mu.cluster.app.ui.settings.OthersSettingsActivity;

/** Injects the activity the first time its context becomes available. */
public final class OthersSettingsActivityContextListener implements OnContextAvailableListener {
  public final OthersSettingsActivityBase activity;

  public OthersSettingsActivityContextListener(OthersSettingsActivityBase activity2) {
    this.activity = activity2;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set first. The casts below need the component to implement
    // OthersSettingsActivityInjector and the activity to be an OthersSettingsActivity.
    activity.injected = true;
    ((OthersSettingsActivityInjector) activity.generatedComponent()).injectOthersSettingsActivity((OthersSettingsActivity) activity);
  }
}
