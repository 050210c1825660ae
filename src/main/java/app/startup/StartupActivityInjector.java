/*
 * The generated component is cast to this type, and its single method injects a StartupActivity.
 */
package app.startup;

import mu.cluster.app.ui.startup.StartupActivity;

public interface StartupActivityInjector {
    void injectStartupActivity(StartupActivity activity);
}
