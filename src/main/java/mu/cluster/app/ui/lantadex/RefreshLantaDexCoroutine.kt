/*
 * Resolves the world room set for the view model's args and loads its LantaDex into state. It then
 * launches journal and space-list refreshes on the IO dispatcher. Missing args emit a
 * NotFoundException on the navigation channel instead. Only on the first load (InitState) does it
 * also send a WORLD_IMP analytics intent and, for entry details, start automatic room-entry
 * preparation.
 */
package mu.cluster.app.ui.lantadex

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.model.successOrThrow
import mu.cluster.app.ui.lantadex.LantaDexViewModel.ListItemGroup
import mu.cluster.app.ui.lantadex.LantaDexViewModel.ViewState
import app.error.NotFoundException

internal suspend fun LantaDexViewModel.refreshLantaDex(resetLoadError: Boolean) {
    val detail = args
    if (detail == null) {
        navigationChannel.emit(NotFoundException())
        return
    }

    // The state is captured before loading so later checks still see whether this is the first
    // load, even after lantaDex is written.
    val cState = state.value
    // The refresh indicator appears only when a screen that already shows content is refreshed
    // with resetLoadError, never on the first load.
    if (resetLoadError && cState is ViewState.ContentIsReady) {
        mutableState.update { it.copy(isRefreshing = true) }
    }

    try {
        // A room detail needs an extra API call to find its world room set, while a WRS detail
        // carries the id directly.
        val worldRoomSetId = when (detail) {
            is EntryDetail.WrsDetail -> detail.wrsId
            is EntryDetail.RoomDetail -> {
                val room = apiClient.getRoom(detail.roomId).successOrThrow()
                room.worldRoomSetId
            }
        }

        val lantaDex = loadLantaDex(worldRoomSetId)
        mutableState.update {
            it.copy(
                lantaDex = lantaDex,
                isRefreshing = false,
            )
        }

        val isInitState = cState == ViewState.InitState
        // Both child loads run concurrently in viewModelScope, so their failures never reach this
        // function's try block.
        viewModelScope.launch(ioDispatcher) {
            refreshJournals(worldRoomSetId, isInitState)
        }

        viewModelScope.launch(ioDispatcher) {
            refreshSpaceList(worldRoomSetId)
        }

        val isPortal = detail.isEntry

        if (cState == ViewState.InitState) {
            handleIntent(
                ListItemGroup.ListItemGroupVariant1(
                    AnalyticsEvent.WORLD_IMP,
                    arrayOf(
                        AnalyticsParam("wrs_id", worldRoomSetId),
                    )
                )
            )
            if (isPortal) {
                viewModelScope.launch(entryDispatcher) {
                    PrepareRoomEntryAutoCoroutine(this@refreshLantaDex).run()
                }
            }
        }
    } finally {
        // The refreshing indicator is cleared whether loading succeeded or failed
        mutableState.update { it.copy(isRefreshing = false) }
    }
}
