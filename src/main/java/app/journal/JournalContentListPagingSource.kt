/*
 * Loads one page of journals for a world, event or user source, using a continuation token. Each
 * raw entry is then mapped to a Journal with the page's metadata and the signed-in account's user
 * id.
 */
package app.journal

import androidx.navigation.compose.r_2
import androidx.paging.PagingSource
import app.ui.common.Journal
import app.ui.common.JournalMetadataMapper
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

internal class JournalContentListPagingSource(
    private val uuidGenerator: r_2,
    private val apiClientWrapper: ApiClientWrapper,
    private val accountRepository: AccountRepository,
    private val args: JournalSource,
) : TokenPagingSource<Journal>() {

    override suspend fun fetchPage(
        params: PagingSource.LoadParams<Int>,
        token: String?
    ): PagingSourceResult<Journal> {
        val limit = params.loadSize
        // JournalSource is sealed, so this when is exhaustive and any new subtype needs its own
        // branch here.
        val response = when (args) {
            is JournalSource.World -> {
                apiClientWrapper.getJournalsByWorld(args.wrsId, limit, token)
            }

            is JournalSource.Event -> {
                apiClientWrapper.getJournalsByEvent(args.wrsId, limit, token)
            }

            is JournalSource.User -> {
                apiClientWrapper.getJournalsByUser(args.userId, limit, token)
            }
        }
        // A failed response throws here, so no partial page is built or returned.
        val content = response.successOrThrow()
        val nextToken = content.paging.nextToken

        val mapper = JournalMetadataMapper(uuidGenerator, content.metadata)
        // The account is fetched once per page, and its userId is reused by the mapper for every
        // journal in the page.
        val myAccount = accountRepository.getAccount()

        val journals = content.journals.map { journal ->
            mapper.toJournal(journal, myAccount.userId)
        }
        return PagingSourceResult(data = journals, nextToken = nextToken)
    }
}
