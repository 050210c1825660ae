package app.journal2

import mu.cluster.app.ui.main.journal.JournalTab

/**
 * Reported about every ten seconds while a journal tab is watched: the tab and how far down its
 * list the user has seen (deepest visible index + 1).
 */
data class JournalWatchingTick(
    val tab: JournalTab,
    val watchingCount: Int,
)
