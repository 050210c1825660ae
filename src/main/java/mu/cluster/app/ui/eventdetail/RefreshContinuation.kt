/*
 * Reloads the event detail screen's data. It resolves the set id from the screen arguments and
 * fetches the event detail. The detail, refresh time and modal content are written into the view
 * model state, and journal loading starts in its own coroutine. Only the first load logs an
 * impression and may launch automatic room entry.
 */
package mu.cluster.app.ui.eventdetail

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import androidx.lifecycle.viewModelScope
import app.error.NotFoundException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.model.ClientEventTimestamp
import mu.cluster.app.model.EventWatch
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.Command
import mu.cluster.app.ui.eventdetail.EventDetailViewModel.UiState
import roomentry.RoomEntryType
import java.time.OffsetDateTime

/**
 * 重新整理事件詳情頁資料
 * @param forceRefresh Boolean 為 true 且目前狀態為 [EventDetailViewModel.UiState.ContentReady] 時，
 * 載入期間會將 isRefreshing 設為 true
 */
suspend fun EventDetailViewModel.refreshState(forceRefresh: Boolean) {

    // Without arguments there is nothing to load, so a not-found error is emitted and the state is
    // left unchanged.
    val entry = args ?: run {
        exceptionEvents.emit(NotFoundException())
        return
    }
    // Captured before any update, so the first-load checks below still see the initial state after
    // the detail is written.
    val currentState = uiState.value
    val currentTime = OffsetDateTime.now()

    if (forceRefresh && currentState is UiState.ContentReady) {
        viewModelState.update {
            it.copy(isRefreshing = true)
        }
    }

    try {
        // A room argument costs one extra request to look up its set id.
        val wrsId = when (entry) {
            is EntryDetail.WrsDetail -> entry.wrsId
            is EntryDetail.RoomDetail -> apiClient.getRoom(entry.roomId).successOrThrow().worldRoomSetId
        }

        // Call API
        val eventDetailResponse = apiClient.getEventDetail(wrsId).successOrThrow()

        val eventDetail = eventDetailResponse.toEventDetail()

        // 進入房間頁面Modal用
        val eventUiModel = eventMapper.toEventUiModel(eventDetailResponse)

        viewModelState.update {
            it.copy(
                isRefreshing = false,
                eventDetail = eventDetail,
                refreshedAt = currentTime,
                entryModalContentType = eventUiModel
            )
        }

        // Refresh journal photos for carousel
        val isFirstLoad = currentState == UiState.InitialUiState
        // A journal failure goes only to the report-only handler and does not fail this refresh.
        viewModelScope.launch(reportOnlyExceptionHandler) { refreshJournals(isFirstLoad, wrsId) }

        // Reset the client timestamp of the event's watch state
        val watch = EventWatch(
            wrsId = eventDetail.eventId,
            isWatched = eventDetail.isWatched,
            timestamp = ClientEventTimestamp.Unavailable,
        )
        eventWatchRepository.unwatchEvent(watch)

        // The first load of an entry request triggers the auto-entry
        if (currentState is UiState.InitialUiState) {
            handleCommand(Command.LogImpression(
                event = AnalyticsEvent.EVENT_IMP,
                AnalyticsParam("wrs_id", wrsId),
            ))

            // Auto entry needs both the entry flag and one of the same three open types that
            // manual entry accepts.
            if (entry.isEntry &&
                eventDetail.roomEntryType in
                listOf(
                    RoomEntryType.FREE_OPEN,
                    RoomEntryType.STAFF_BEFORE_OPEN,
                    RoomEntryType.TICKETING_OPEN)) {
                viewModelScope.launch(exceptionHandler) {
                    AutoRoomEntryJob(this@refreshState).run()
                }
            }
        }
    }
    finally {
        // Runs even when a request throws, so the refresh indicator is cleared while the exception
        // still reaches the caller.
        viewModelState.update {
            it.copy(isRefreshing = false)
        }
    }
}
