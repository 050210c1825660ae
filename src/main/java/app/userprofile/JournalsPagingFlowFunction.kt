package app.userprofile

import androidx.paging.PagingData
import androidx.paging.filter
import app.ui.common.Journal

private class JournalsPagingFlowFunction(
    private val collector: PagingData<Journal>,
    private val journals: List<String>
) {
    // Drops every journal whose id is in the given list
    suspend fun invoke(): PagingData<Journal> =
        collector.filter { !journals.contains(it.journalId) }
}
