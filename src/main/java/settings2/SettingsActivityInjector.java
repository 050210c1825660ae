/*
 * Implemented by the component; the context listener calls it to inject a SettingsActivity.
 */
package settings2;

import mu.cluster.app.ui.settings.SettingsActivity;

public interface SettingsActivityInjector {
  void injectSettingsActivity(SettingsActivity SettingsActivity);
}
