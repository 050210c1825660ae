/*
 * Performs member injection for the edit-username activity once, when its context becomes
 * available, by casting the activity's component to EditUsernameInjector.
 */
package app.editusername.coroutine;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import mu.cluster.app.ui.editusername.EditUsernameActivity;

public final class EditUsernameContextListener implements OnContextAvailableListener {
  public final EditUsernameActivityBase activity;

  public EditUsernameContextListener(EditUsernameActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      activity.injected = true;
      
          EditUsernameInjector _injector = (EditUsernameInjector)activity.generatedComponent();
          // This cast requires the concrete activity to be EditUsernameActivity; any other
          // subclass fails with ClassCastException.
          _injector.inject((EditUsernameActivity) activity);
        
    }
  }
}
