/*
 * Maps emitted page indices to tabs, 0 to Recommended and 1 to Friend, then calls onSelected; any
 * other index throws NotImplementedError.
 */
package app.journal.ui

import kotlinx.coroutines.flow.FlowCollector
import mu.cluster.app.ui.main.journal.JournalTab

class TabEmitCollector(
    private val onSelected: (JournalTab) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val tab: JournalTab = when (value) {
            0 -> JournalTab.Recommended
            1 -> JournalTab.Friend
            else -> throw NotImplementedError("")
        }
        onSelected(tab)
    }
}
