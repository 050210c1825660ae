/*
 * Supplies journal pages from ApiClientWrapper.getJournalsFollowing and returns its Result
 * unchanged.
 */
package app.journal2

import mu.cluster.api.models.JournalsResponse
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.Result

class PrimaryJournalPageLoader(private val repository: ApiClientWrapper) : JournalPageLoader {

    /**
     * Both arguments are forwarded as given; JournalPagingSource passes its loadSize as page.
     */
    override suspend fun requestPage(page: Int, nextToken: String?): Result<JournalsResponse> {
        return repository.getJournalsFollowing(page, nextToken)
    }
}
