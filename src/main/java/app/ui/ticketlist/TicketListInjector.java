package app.ui.ticketlist;

import mu.cluster.app.ui.ticketlist.TicketListActivity;

/**
 * Contract the activity component must implement, since the context listener casts
 * generatedComponent() to it.
 */
public interface TicketListInjector {
  void inject(TicketListActivity activityBase);
}
