/*
 * Supplies the pager's page count as the size of JournalTab.tabs.
 */
package app.journal.ui

import mu.cluster.app.ui.main.journal.JournalTab

object JournalSizeProvider : () -> Int {
    override fun invoke(): Int {
        return JournalTab.tabs.size
    }
}
