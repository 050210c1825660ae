/*
 * On the first context-available callback, marks the SettingsActivityBase as injected and has its
 * component inject it; any later callback returns at once.
 */
package settings2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mu.cluster.app.ui.settings.SettingsActivity;

/** Injects the activity the first time its context becomes available. */
public final class SettingsActivityContextListener implements OnContextAvailableListener {
  public final SettingsActivityBase activity;

  public SettingsActivityContextListener(SettingsActivityBase activity2) {
    this.activity = activity2;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set first. The casts below need the component to implement
    // SettingsActivityInjector and the activity to be a SettingsActivity.
    activity.injected = true;
    ((SettingsActivityInjector) activity.generatedComponent()).injectSettingsActivity((SettingsActivity) activity);
  }
}
