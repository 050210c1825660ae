package ticketlist

/** Injected into SelroTorActivity and SettingsActivity by the activity component; neither calls a member of it. */
class TicketListAnalytics
