/*
 * Implemented by the component; the context listener calls it to inject an OthersSettingsActivity.
 */
package settings2;

import mu.cluster.app.ui.settings.OthersSettingsActivity;

public interface OthersSettingsActivityInjector {
  void injectOthersSettingsActivity(OthersSettingsActivity OthersSettingsActivity);
}
