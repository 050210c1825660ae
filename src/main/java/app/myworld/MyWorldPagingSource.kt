/*
 * Fetches one page of worlds from the API wrapper, using the requested load size and a
 * continuation token, and turns each world into a ListWorld for the token-based paging base class.
 * The response's next token is returned with the items so the next load continues from it.
 * Per-world stats bounds come from the injected PageBoundsFactory, built from creator
 * certification and the play, like and event entry counts.
 */
package app.myworld

import app.ui.common.ListWorld
import app.ui.common.PageBoundsFactory
import app.ui.common.PagingSourceResult
import app.ui.common.RoomVisibility
import app.ui.common.TokenPagingSource
import androidx.paging.PagingSource
import mu.cluster.api.models.WorldOursResponse
import mu.cluster.api.models.WorldPrivateDetailType
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

internal class MyWorldPagingSource(private val apiClientWrapper: ApiClientWrapper, private val worldStatsTypeBuilder: PageBoundsFactory) : TokenPagingSource<ListWorld>() {
    override suspend fun fetchPage(
            params: PagingSource.LoadParams<Int>,
            token: String?,
    ): PagingSourceResult<ListWorld> {
        // The unwrapped result is cast to WorldOursResponse; a result of any other type makes the
        // cast throw ClassCastException.
        val worldOursResponse = apiClientWrapper.getOurWorlds(params.loadSize, token)
                .successOrThrow() as WorldOursResponse
        val nextToken = worldOursResponse.paging.nextToken
        return PagingSourceResult(worldOursResponse.worlds.map {
            ListWorld(
                    it.id,
                    it.name,
                    it.thumbnailUrl,
                    worldStatsTypeBuilder.createBounds(
                            it.creator.isCertified,
                            it.playCount,
                            it.likeCount,
                            it.eventEntryCount),
                    when (it.privacyType) {
                        // Maps each privacy type one-to-one onto RoomVisibility; this when is used
                        // as a value and has no else branch, so a new enum constant stops it
                        // compiling until it is mapped.
                        WorldPrivateDetailType.PrivacyType.PUBLIC -> RoomVisibility.Public
                        WorldPrivateDetailType.PrivacyType.UNLISTED -> RoomVisibility.Unlisted
                        WorldPrivateDetailType.PrivacyType.PRIVATE -> RoomVisibility.Private
                    },
                    it.allowEvent,
                    it.betaEnabled)
        }, nextToken)
    }
}
