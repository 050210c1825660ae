/*
 * Removes journals whose id is in hiddenIds from a paging stream.
 */
package app.journal2

import androidx.paging.PagingData
import androidx.paging.filter
import app.ui.common.Journal

class JournalPagingFlowTransform {

    operator fun invoke(journalState: PagingData<Journal>, hiddenIds: List<String>): PagingData<Journal> {
        // An empty hiddenIds keeps every item; hiddenIds ["a"] drops only journal "a".
        return journalState.filter { !hiddenIds.contains(it.journalId) }
    }
}
