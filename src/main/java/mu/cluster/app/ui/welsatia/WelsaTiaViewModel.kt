/*
 * Holds the screen's state and turns UI events into flows. uiState is mapped through toScreenState
 * into screenState, which stays Loading until refreshWorld has built paging flows for all three
 * segments. Navigation requests go out as consumable events on segmentState. Errors from paging
 * loads, or from coroutines launched with the ExceptionHandler, become dialog errors on
 * errorState. Each paging flow pairs a repository-backed remote mediator with a source from
 * WelsaTiaPagerProvider and is cached in viewModelScope.
 */
package mu.cluster.app.ui.welsatia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.ui.common.Consumable as ConsumableEvent
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.SystemError as ErrorScreenType
import mu.cluster.app.ui.welsatia.WelsaTiaViewModelState as WelsaTiaState2
import app.welsatia.WelsaTiaPagerProvider
import app.welsatia.WelsaTiaPagingFlowTransform
import app.ui.common.PageBoundsFactory
import app.welsatia.WelsaTia
import app.welsatia.WelsaTiaRemoteMediator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.WorldRankingSegmentType
import cluster.app.data.repository.HotRecommendedRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class WelsaTiaViewModel(
    internal val savedStateHandle: SavedStateHandle,
    internal val hotRecommendedRepository: HotRecommendedRepository,
    private val navController: r_2,
    private val mapper: PageBoundsFactory,
    private val errorMapper: ErrorMapper,
) : ViewModel() {

    /**
     * Wraps each dialog error in a consumable event, and SystemErrorDialog in the screen collects
     * it.
     */
    private val errorState: MutableStateFlow<ConsumableEvent<ErrorScreenType>> = MutableStateFlow(ConsumableEvents.empty())
    val errorStateFlow = errorState

    private val exceptionHandler = ExceptionHandler()
    internal val segmentState: MutableStateFlow<ConsumableEvent<WelsaTiaDestination>?> = ConsumableEvents.mutableStateFlow()
    val segmentStateFlow = segmentState

    internal val uiState = MutableStateFlow(WelsaTiaState2())
    /**
     * Started eagerly with a value computed from the current uiState, so collectAsState gets the
     * right Loading or ContentIsReady state at once, before the mapping coroutine emits.
     */
    val screenState = uiState.map { state ->
        toScreenState(state)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, toScreenState(uiState.value))

    internal val pendingState: MutableStateFlow<ConsumableEvent<Throwable>?> =
        ConsumableEvents.mutableStateFlow()
    val pendingStateFlow = pendingState

    /**
     * Emits inside a coroutine because emit suspends. The screen sends Finish for back and
     * LantaDex for item clicks.
     */
    fun transitionTo(destination: WelsaTiaDestination) {
        viewModelScope.launch(exceptionHandler) {
            segmentState.emit(ConsumableEvents.of(destination))
        }
    }

    fun refreshWorld() {
        viewModelScope.launch(exceptionHandler) {
            // All three flows are replaced in one update, so screenState moves from one complete
            // set to another without mixing old and new segments. Each call builds fresh pagers.
            uiState.update { state ->
                state.copy(
                    gameWorldPagingFlow = createRankingPagingFlow(WorldSegment.Game),
                    socialWorldPagingFlow = createRankingPagingFlow(WorldSegment.Social),
                    artWorldPagingFlow = createRankingPagingFlow(WorldSegment.Art),
                )
            }
        }
    }

    fun showLoadStateError(throwable: Throwable) {
        viewModelScope.launch(exceptionHandler) {
            errorState.emit(ConsumableEvents.of(errorMapper.toDialogError(throwable)))
        }
    }

    @OptIn(ExperimentalPagingApi::class)
    internal fun createRankingPagingFlow(
        segment: WorldSegment,
    ): Flow<PagingData<WelsaTia>> {
        // Maps the UI segment to the type passed to the remote mediator, for example
        // WorldSegment.Social becomes WorldRankingSegmentType.Social.
        val worldRankingSegmentType = when (segment) {
            is WorldSegment.Game -> WorldRankingSegmentType.Game
            is WorldSegment.Social -> WorldRankingSegmentType.Social
            is WorldSegment.Art -> WorldRankingSegmentType.Art
        }
        // initialLoadSize is set to the page size, so the first load asks for 20 items instead of
        // Paging's default of three pages, which would be 60.
        val pagingFlow = Pager(
            config = PagingConfig(pageSize = WelsaTiaPageSize, initialLoadSize = WelsaTiaPageSize),
            remoteMediator = WelsaTiaRemoteMediator(
                hotRecommendedRepository = hotRecommendedRepository,
                segmentType = worldRankingSegmentType
            ),
            pagingSourceFactory = WelsaTiaPagerProvider(this, segment)
        ).flow
        // The transform runs as the builder block of flow and wraps the pager flow. cachedIn
        // shares the result across collectors and keeps loaded pages until viewModelScope is
        // cancelled.
        return flow(WelsaTiaPagingFlowTransform(pagingFlow, this))
            .cachedIn(viewModelScope)
    }

    /**
     * Keyed by CoroutineExceptionHandler, so passing it to launch makes it receive uncaught
     * failures from those coroutines.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException does not suspend, so emitting the mapped error needs a new
            // coroutine.
            viewModelScope.launch {
                errorState.emit(ConsumableEvents.of(errorMapper.toDialogError(exception)))
            }
        }
    }

    companion object {
        private const val WelsaTiaPageSize = 20
    }
}

// Content counts as ready only once the paging flows of all three segments exist.
private fun toScreenState(state: WelsaTiaState2): WelsaTiaState {
    val initialSegment = state.initialSegment
    val gameWorldPagingFlow = state.gameWorldPagingFlow
    val socialWorldPagingFlow = state.socialWorldPagingFlow
    val artWorldPagingFlow = state.artWorldPagingFlow

    // For example, with the game and social flows set but art still null, the result is Loading
    // carrying only initialSegment.
    return if (gameWorldPagingFlow != null && socialWorldPagingFlow != null && artWorldPagingFlow != null) {
        WelsaTiaState.ContentIsReady(
            initialSegment = initialSegment,
            gameWorldPagingFlow = gameWorldPagingFlow,
            socialWorldPagingFlow = socialWorldPagingFlow,
            artWorldPagingFlow = artWorldPagingFlow
        )
    } else {
        WelsaTiaState.Loading(initialSegment)
    }
}
