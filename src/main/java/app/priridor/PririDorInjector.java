package app.priridor;

import mu.cluster.app.ui.priridor.PririDorActivity;

/**
 * Contract the activity component must implement, because the context listener casts
 * generatedComponent() to it.
 */
public interface PririDorInjector {
  void inject(PririDorActivity activityBase);
}
