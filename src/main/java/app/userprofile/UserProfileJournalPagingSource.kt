/*
 * Loads one user's journals page by page for a TokenPagingSource. Each fetch requests loadSize
 * journals after the token and maps them through a JournalMetadataMapper built from that page's
 * metadata. It returns the mapped journals together with the response's next token.
 */
package app.userprofile

import androidx.navigation.compose.r_2
import androidx.paging.PagingSource
import app.ui.common.Journal
import app.ui.common.JournalMetadataMapper
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import mu.cluster.api.models.JournalsResponse
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

class UserProfileJournalPagingSource(private val uuidGenerator: r_2, private val apiClientWrapper: ApiClientWrapper, private val accountRepository: AccountRepository, private val userId: String) : TokenPagingSource<Journal>() {
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>, token: String?): PagingSourceResult<Journal> {
        // params.loadSize sets the page size sent to the API. The successful result is cast to
        // JournalsResponse.
        val jsonArrayToken = apiClientWrapper.getJournalsByUser(userId, params.loadSize, token).successOrThrow() as JournalsResponse
        val nextToken = jsonArrayToken.paging.nextToken
        val mapper = JournalMetadataMapper(uuidGenerator, jsonArrayToken.metadata)
        // The account is read once per page, and its userId goes into every toJournal call.
        val account = accountRepository.getAccount()
        val journals = jsonArrayToken.journals
        // The list is presized to the response count; it holds one Journal per entry, in response
        // order.
        val list = ArrayList<Journal>(journals.size)
        for (journal in journals) {
            list.add(mapper.toJournal(journal, account.userId))
        }
        // nextToken is returned exactly as it came from the response's paging block.
        return PagingSourceResult(list, nextToken)
    }
}
