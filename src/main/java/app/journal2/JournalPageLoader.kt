package app.journal2

import mu.cluster.api.models.JournalsResponse
import mu.cluster.app.model.Result

/**
 * Loads one page of a journal feed (followed, friends or recommended); nextToken is null for the
 * first page.
 */
interface JournalPageLoader {
    suspend fun requestPage(page: Int, nextToken: String?): Result<JournalsResponse>
}
