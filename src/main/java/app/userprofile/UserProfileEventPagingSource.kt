/*
 * Loads pages of events created by one user through a token-based paging source. Each page's API
 * events are mapped to EventItem values, and the response's next token is returned with them.
 */
package app.userprofile

import app.ui.common.EventItem
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import androidx.paging.PagingSource
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.data.db.entity.EventStatus
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

class UserProfileEventPagingSource(
    private val apiClient: ApiClientWrapper,
    private val userId: String
) : TokenPagingSource<EventItem>() {

    /**
     * Fetches one page of events created by userId; params.loadSize is passed as the page size.
     */
    override suspend fun fetchPage(
        params: PagingSource.LoadParams<Int>,
        token: String?
    ): PagingSourceResult<EventItem> {

        // A null token is sent as an empty string.
        val response = apiClient.getEventsByCreator(
            userId,
            params.loadSize,
            token ?: ""
        ).successOrThrow()

        // The result holds the mapped items together with the next token from the response's
        // paging data.
        return PagingSourceResult(
            data = response.events.map {
                // A missing photo URL becomes an empty string. The schedule type comes from the
                // open and close times in epoch seconds and from the status converted by name.
                // valueOf throws if the API value has no matching EventStatus constant, and that
                // failure ends the page load.
                EventItem(
                    worldRoomSetId = it.summary.worldRoomSetId,
                    title = it.summary.name,
                    imageUrl = it.summary.detail.photoUrl ?: "",
                    fromAt = it.summary.reservation.openDatetime,
                    scheduleType = EventScheduleType.get(
                        it.summary.reservation.openDatetime.toEpochSecond(),
                        it.summary.reservation.closeDatetime.toEpochSecond(),
                        EventStatus.valueOf(it.summary.eventStatus.value)
                    )
                )
            },
            nextToken = response.paging.nextToken
        )
    }
}
