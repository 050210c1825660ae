/*
 * Injects the ticket list activity once, on its first available context, by casting the activity's
 * component to TicketListInjector.
 */
package app.ui.ticketlist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import mu.cluster.app.ui.ticketlist.TicketListActivity;

public final class TicketListContextListener implements OnContextAvailableListener {
  public final TicketListActivityBase activity;

  public TicketListContextListener(TicketListActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      activity.injected = true;
      
          TicketListInjector _injector = (TicketListInjector)activity.generatedComponent();
          // The concrete activity must be TicketListActivity; any other subclass of the base fails
          // this cast with ClassCastException.
          _injector.inject((TicketListActivity) activity);
        
    }
  }
}
