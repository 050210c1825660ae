/*
 * Injects the PririDor activity once, when its context first becomes available, by casting the
 * activity's component to PririDorInjector.
 */
package app.priridor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import mu.cluster.app.ui.priridor.PririDorActivity;

public final class PririDorContextListener implements OnContextAvailableListener {
  public final PririDorActivityBase activity;

  public PririDorContextListener(PririDorActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      activity.injected = true;
      
          PririDorInjector _injector = (PririDorInjector)activity.generatedComponent();
          // The concrete activity must be PririDorActivity; any other subclass of the base fails
          // this cast with ClassCastException.
          _injector.inject((PririDorActivity) activity);
        
    }
  }
}
