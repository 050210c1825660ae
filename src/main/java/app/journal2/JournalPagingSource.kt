/*
 * Loads one page of journals for a token-based paging source. The page loader fetches the raw
 * response, JournalMetadataMapper converts each entry using the response metadata, and the current
 * account's userId is passed along as the owner. The response's nextToken becomes the token for
 * the following load.
 */
package app.journal2

import androidx.navigation.compose.r_2
import androidx.paging.PagingSource.LoadParams
import app.ui.common.Journal
import app.ui.common.JournalMetadataMapper
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import cluster.app.data.repository.AccountRepository
import mu.cluster.app.model.successOrThrow

class JournalPagingSource(
    private val uuidGenerator: r_2,
    private val accountRepository: AccountRepository,
    private val journalPageLoader: JournalPageLoader
) : TokenPagingSource<Journal>() {

    override suspend fun fetchPage(
        params: LoadParams<Int>,
        nextToken: String?
    ): PagingSourceResult<Journal> {
        // The requested loadSize is passed as the loader's page argument, and the Result is
        // unwrapped by successOrThrow before mapping.
        val response = journalPageLoader.requestPage(params.loadSize, nextToken).successOrThrow()

        val mapper = JournalMetadataMapper(uuidGenerator, response.metadata)

        // This is read once per page and shared by every journal mapped from it.
        val ownerId = accountRepository.getAccount().userId

        return PagingSourceResult(
            data = response.journals.map { mapper.toJournal(it, ownerId) },
            nextToken = response.paging.nextToken
        )
    }
}
