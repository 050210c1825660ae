/*
 * Backs the like/watch list screen. refresh loads liked worlds and refreshEventTabPage builds a
 * pager of watched events, and each stores its result in queryState. uiState is derived from every
 * queryState change. Each coroutine launched by refresh, navigateTo and refreshEventTabPage runs
 * with exceptionHandler, so a failure becomes a dialog error on sysErrFlow instead of escaping
 * viewModelScope. Navigation targets leave through detailState as consumable events.
 */
package mu.cluster.app.ui.zalnobex

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.PageBoundsFactory
import app.ui.common.PlayStats
import app.ui.common.SystemError
import app.ui.common.consumableEventOf as consumableEvent
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.OffsetDateTime
import mu.cluster.api.models.WorldLikeResponse
import mu.cluster.app.R
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.EventWatchRepository
import cluster.app.data.repository.EventWatchesAfterFlow
import mu.cluster.app.model.successOrThrow

class ZalnoBexViewModel(
    private val errorMapper: ErrorMapper,
    internal val apiClientWrapper: ApiClientWrapper,
    private val statusMapper: PageBoundsFactory,
    private val application: Application,
    internal val uuidGenerator: r_2,
    internal val eventWatchRepository: EventWatchRepository,
) : ViewModel() {

    /**
     * Starts empty and is written only by ExceptionHandler; sysErrFlow is the same mutable object,
     * not a read-only view.
     */
    private val _worldsFlow = MutableStateFlow(ConsumableEvents.empty<SystemError>())
    val sysErrFlow = _worldsFlow

    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // handleException is not a suspend function, so the suspending emit runs in a new
            // coroutine in viewModelScope; errorMapper.toDialogError turns the throwable into the
            // SystemError that is emitted.
            viewModelScope.launch {
                _worldsFlow.emit(
                    consumableEvent(
                        errorMapper.toDialogError(
                            exception
                        )
                    )
                )
            }
        }
    }
    /**
     * Passed to every launch in this class, so a thrown API error (for example from
     * successOrThrow) reaches sysErrFlow and the state update after it is skipped.
     */
    internal val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    /**
     * eventFlow exposes this same object, and navigateTo is its only writer in this class.
     */
    internal val detailState = ConsumableEvents.create<LikeWatchAction>()
    val eventFlow = detailState

    internal val eventsState = ConsumableEvents.create<WatchListItem>()
    val eventsFlow = eventsState

    internal val pagesState = ConsumableEvents.create<Throwable>()
    val pagesFlow = pagesState

    /**
     * The only mutable screen state; every writer replaces fields through copy inside update, so
     * concurrent updates to different fields do not overwrite each other.
     */
    internal val queryState = MutableStateFlow(ZalnoBexViewModelState())
    /**
     * Eagerly starts the mapping at once, and the initial value is computed from queryState.value
     * so uiState has a value before the first mapped emission.
     */
    internal val uiState: StateFlow<ZalnoBexUiState> = queryState.map { it.toUiState() }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        queryState.value.toUiState(),
    )

    /**
     * index is the item's position in the server list. Deleted and private worlds get fixed
     * string-resource titles, and other worlds use the detail name or "" when detail is null. Only
     * VISIBLE worlds are clickable.
     */
    internal suspend fun getWorldLikeList(): List<WatchListItem.WorldLike> =
        apiClientWrapper.getAccountWorldLikes().successOrThrow()
            .worlds
            .mapIndexed { index, response ->
                WatchListItem.WorldLike(
                    wrsId = response.id,
                    title = when (response.visibleType) {
                        WorldLikeResponse.VisibleType.DELETED -> this.application.getString(R.string.world_like_list_deleted_title)
                        WorldLikeResponse.VisibleType.PRIVATE -> this.application.getString(R.string.world_like_list_private_title)
                        else -> response.detail?.name ?: ""
                    },
                    thumbnailUrl = response.detail?.thumbnailUrl ?: "",
                    clickable = response.visibleType == WorldLikeResponse.VisibleType.VISIBLE,
                    index = index,
                    user = response.detail?.creator,
                    worldStatsSummary = response.detail?.creator?.isCertified?.let { isCertified ->
                        if (isCertified)
                            // A certified creator hides the play count and shows the like count
                            // when present, so likeCount 12 gives Summary(PlayCountInvisible,
                            // LikeCountVisible(12)). A non-certified creator, or a null
                            // isCertified when detail or creator is missing, falls back to
                            // statusMapper.createBounds(false, playCount, likeCount,
                            // eventEntryCount).
                            PlayStats.Summary(
                                PlayStats.PlayCount.PlayCountInvisible,
                                likeCount = response.detail?.likeCount?.let {
                                    PlayStats.LikeCount.LikeCountVisible(it)
                                }
                                    ?: PlayStats.LikeCount.LikeCountInvisible)
                        else
                            statusMapper.createBounds(
                                false,
                                response.detail?.playCount,
                                response.detail?.likeCount,
                                response.detail?.eventEntryCount
                            )
                    }
                        ?: statusMapper.createBounds(
                            false,
                            response.detail?.playCount,
                            response.detail?.likeCount,
                            response.detail?.eventEntryCount
                        ),
                )
            }

    internal fun createPager(
        pagingSourceFactory: () -> PagingSource<Int, WatchListItem.EventWatch2>,
        flow: EventWatchesAfterFlow,
    ): Flow<PagingData<WatchListItem.EventWatch2>> {
        // Both the first load and later loads ask for 20 items, and a null initial key starts the
        // source at its first page.
        val pagingDataFlow = Pager(
            config = PagingConfig(
                pageSize = 20,
                initialLoadSize = 20,
            ),
            initialKey = null,
            pagingSourceFactory = pagingSourceFactory,
        ).flow.cachedIn(viewModelScope)
        // The pager flow is cached before combining, so a new emission from eventWatchesAfterFlow
        // re-filters the current paging data (events unwatched here leave the list) instead of
        // starting a new pager; the combined flow is cached again so collectors share it.
        return combine(pagingDataFlow, flow) { pagingData, watches -> EventWatchPagingFlowCoroutine()(pagingData, watches) }
            .cachedIn(viewModelScope)
    }

    fun refresh() {
        // The whole worldLikes list is replaced. If the request fails, queryState keeps its
        // previous list.
        viewModelScope.launch(exceptionHandler) {
            val worldLikes = getWorldLikeList()
            queryState.update { it.copy(worldLikes = worldLikes) }
        }
    }

    fun navigateTo(destination: LikeWatchAction) {
        viewModelScope.launch(exceptionHandler) {
            detailState.emit(consumableEvent(destination))
        }
    }

    /** Builds the watched-events pager of the Event tab, counting watches changed from now on. */
    fun refreshEventTabPage() {
        viewModelScope.launch(exceptionHandler) {
            // This one timestamp goes both into EventWatchesAfterFlow and into
            // eventWatchRefreshedAt, so the stored time matches the point the watch changes are
            // counted from.
            val refreshedAt = OffsetDateTime.now()
            // The factory lambda builds a new EventWatchesPagingSource on each call, because
            // Paging needs a fresh source whenever the pager refreshes.
            val pagingFlow = createPager(
                pagingSourceFactory = { EventWatchesPagingSource(uuidGenerator, apiClientWrapper) },
                flow = EventWatchesAfterFlow(eventWatchRepository.watchedEvents, eventWatchRepository, refreshedAt),
            )
            // Each call swaps in a whole new pager flow instead of refreshing the previous one.
            queryState.update { it.copy(eventWatchesPagingFlow = pagingFlow, eventWatchRefreshedAt = refreshedAt) }
        }
    }

    /** Opens the detail of a liked world (when it can be opened) or of a watched event. */
    suspend fun transitionToDetail(item: WatchListItem) = TransitionToDetailCoroutine(item, this)()

    /** Unlikes the world or unwatches the event of a row. */
    fun cancelLikeWatch(item: WatchListItem) = CancelLikeWatchEffect(item)
}
