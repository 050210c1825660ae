package overlay

/** Injected into TicketingActivity by the activity component; the activity calls no member of it. */
class LoadingOverlay
