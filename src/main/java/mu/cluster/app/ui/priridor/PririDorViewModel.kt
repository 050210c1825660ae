/*
 * Holds the PririDor screen's state and one-shot events. loadPlayHistory fetches played worlds,
 * groups them by day and writes the result into ViewModelState. UiStateFlow maps that state into
 * the public uiState. Failures in coroutines started with exceptionHandler go out on
 * errorEventsFlow, and actions passed to navigate go out on finishEventsFlow. Nothing loads on
 * construction, so a caller must run loadPlayHistory from a coroutine.
 */
package mu.cluster.app.ui.priridor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.PageBoundsFactory
import app.priridor.RelativeTimeFormatter
import app.priridor.PririDor as WorldPlayHistory
import java.time.temporal.ChronoUnit
import mu.cluster.app.model.successOrThrow
import kotlinx.coroutines.flow.update
import cluster.app.data.repository.ApiClientWrapper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PririDorViewModel(
    internal val apiClientWrapper: ApiClientWrapper,
    internal val dataSource: RelativeTimeFormatter,
    internal val settings: PageBoundsFactory
) : ViewModel() {


    /**
     * The screen state derives only from ViewModelState: a null list means nothing has loaded yet,
     * and an empty list means a load returned no worlds.
     */
    sealed class UiState {

        data object Init : UiState() {

            override fun toString() = "Init"
        }

        data class NoContent(val isRefreshing: Boolean) : UiState()

        data class ContentIsReady(
            val dayOfWorldPlayHistories: List<Pair<String, List<WorldPlayHistory>>>,
            val isRefreshing: Boolean
        ) : UiState()
    }

    /**
     * dayOfWorldPlayHistories stays null until the first successful load, and a failed load leaves
     * the previous list in place.
     */
    data class ViewModelState(
        val dayOfWorldPlayHistories: List<Pair<String, List<WorldPlayHistory>>>? = null,
        val isRefreshing: Boolean = false
    )

    /**
     * Every Action, not only Finish, is delivered through finishEventsFlow.
     */
    sealed class Action {

        data object Finish : Action() {

            override fun toString() = "Finish"
        }

        data class LantaDex(val wrsId: String) : Action()
    }

    internal inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        /**
         * handleException cannot suspend but emit can, so the emission runs in a new
         * viewModelScope coroutine.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch {
                _errorEvents.emit(exception)
            }
        }
    }

    /**
     * For example, a null list maps to Init, an empty list to NoContent(false), and one day of
     * worlds to ContentIsReady with that list.
     */
    private class UiStateFlow(private val state: MutableStateFlow<ViewModelState>) : Flow<UiState> by (
            state.map {
                when {
                    it.dayOfWorldPlayHistories == null -> UiState.Init
                    it.dayOfWorldPlayHistories.isEmpty() -> {
                        UiState.NoContent(it.isRefreshing)
                    }
                    else -> UiState.ContentIsReady(it.dayOfWorldPlayHistories, it.isRefreshing)
                }
            })

    internal val state = MutableStateFlow(ViewModelState())

    /**
     * The initial value repeats UiStateFlow's mapping, so uiState is correct before the first
     * collection. Eagerly starts collecting at construction and keeps going for the scope's
     * lifetime.
     */
    val uiState: StateFlow<UiState> = UiStateFlow(state)
            .stateIn(
                viewModelScope, SharingStarted.Eagerly,
                with(state.value) {
                    when {
                        dayOfWorldPlayHistories == null -> UiState.Init
                        dayOfWorldPlayHistories.isEmpty() -> UiState.NoContent(isRefreshing)
                        else -> UiState.ContentIsReady(dayOfWorldPlayHistories, isRefreshing)
                    }
                }
            )

    /**
     * With no replay or buffer, anything emitted while no collector is active is dropped.
     */
    private val _errorEvents = MutableSharedFlow<Throwable>()

    val errorEventsFlow = _errorEvents

    internal val exceptionHandler = ExceptionHandler()

    private val _finishEvents = MutableSharedFlow<Action>()

    val finishEventsFlow = _finishEvents

    /**
     * Loads the played worlds and groups them by the day of their last entry, in response order
     * (as the screen's refresh does); each day is labelled by the relative-time formatter.
     */
    suspend fun loadPlayHistory() {
        // The flag is set before the request, so the screen shows a refresh even when the request
        // fails.
        state.update { it.copy(isRefreshing = true) }
        try {
            // A failure from successOrThrow propagates to the caller after the finally block runs.
            val worlds = apiClientWrapper.getPririDor().successOrThrow().worlds
            val histories = worlds.mapIndexed { index, played ->
                val detail = played.detail
                played.lastEntryTime.truncatedTo(ChronoUnit.DAYS) to
                    WorldPlayHistory(
                        index = index,
                        wrsId = detail.id,
                        name = detail.name,
                        thumbnailUrl = detail.thumbnailUrl,
                        creator = detail.creator,
                        isBeta = detail.betaEnabled,
                        worldStatsSummary = settings.createBounds(detail.creator.isCertified, detail.playCount, detail.likeCount, detail.eventEntryCount),
                    )
            }
            // groupBy keeps days in first-appearance order and keeps worlds in response order
            // within each day. For example, days D1, D2, D1 for indices 0, 1, 2 give [D1 to [0,
            // 2], D2 to [1]].
            val days = histories.groupBy({ it.first }, { it.second })
                .map { (day, list) -> dataSource.formatRelativeTime(day) to list }
            state.update { it.copy(dayOfWorldPlayHistories = days) }
        } finally {
            // The flag is cleared on both success and exception.
            state.update { it.copy(isRefreshing = false) }
        }
    }

    fun navigate(action: Action) {
        // A failure of this emission is routed to errorEventsFlow by exceptionHandler.
        viewModelScope.launch(exceptionHandler) { _finishEvents.emit(action) }
    }
}
