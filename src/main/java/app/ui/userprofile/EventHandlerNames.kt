package app.ui.userprofile

/** The profile screens name the tab and main-content handlers without the UserProfile prefix. */
typealias JournalTabEventHandler = UserProfileJournalTabEventHandler

/**
 * These are aliases, not new types, so the long and short names are interchangeable.
 */
typealias MainContentEventHandler = UserProfileMainContentEventHandler

typealias TabChangeEventHandler = UserProfileTabChangeEventHandler
