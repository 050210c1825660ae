package app.ticketing;

import mu.cluster.app.ui.ticketing.TicketingActivity;

/**
 * Entry point that injects the members of a {@link TicketingActivity}.
 */
public interface TicketingActivityInjector {
  /**
   * Called once per activity instance by the context listener.
   */
  void injectTicketingActivity(TicketingActivity ticketingActivity);
}
