/*
 * Loads the worlds created by one user page by page. Each fetch asks the API for loadSize worlds
 * after the token. It converts every world summary into a ListWorld and returns that list with the
 * response's next token.
 */
package app.userprofile

import androidx.paging.PagingSource
import app.ui.common.ListWorld
import app.ui.common.PageBoundsFactory
import app.ui.common.PagingSourceResult
import app.ui.common.RoomVisibility
import app.ui.common.TokenPagingSource
import mu.cluster.api.models.LantaDexResponse
import mu.cluster.api.models.WorldSummariesPageResponse
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

class UserProfileWorldPagingSource(private val userId: String, private val apiClientWrapper: ApiClientWrapper, private val worldStatsTypeBuilder: PageBoundsFactory) : TokenPagingSource<ListWorld>() {
    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>, token: String?): PagingSourceResult<ListWorld> {
        // userId is sent as the creator, and the successful result is cast to
        // WorldSummariesPageResponse.
        val userWorldsResponse = apiClientWrapper.getWorldsByCreator(userId, params.loadSize, token).successOrThrow() as WorldSummariesPageResponse
        val nextToken = userWorldsResponse.paging.nextToken
        val worlds = userWorldsResponse.worlds
        // The list is presized and holds one ListWorld per summary, in response order.
        val list = ArrayList<ListWorld>(worlds.size)
        for (next in worlds) {
            // The stats summary comes from PageBoundsFactory.createBounds, which takes the
            // creator's certification and the play, like and event entry counts. Id, name and
            // thumbnail are copied unchanged.
            list.add(
                ListWorld(
                    wrsId = next.id,
                    name = next.name,
                    thumbnailUrl = next.thumbnailUrl,
                    worldStatsSummary = PageBoundsFactory.createBounds(next.creator.isCertified, next.playCount, next.likeCount, next.eventEntryCount),
                    privacyType = when (next.privacyType) {
                        // The three privacy types map one to one onto RoomVisibility; for example,
                        // UNLISTED becomes RoomVisibility.Unlisted. allowEvent and betaEnabled
                        // become isAllowEvent and isBeta.
                        LantaDexResponse.PrivacyType.PUBLIC -> RoomVisibility.Public
                        LantaDexResponse.PrivacyType.UNLISTED -> RoomVisibility.Unlisted
                        LantaDexResponse.PrivacyType.PRIVATE -> RoomVisibility.Private
                    },
                    isAllowEvent = next.allowEvent,
                    isBeta = next.betaEnabled
                )
            )
        }
        // The next token is passed through exactly as received from the response's paging block.
        return PagingSourceResult(list, nextToken)
    }
}
