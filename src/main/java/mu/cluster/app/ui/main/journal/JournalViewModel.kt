/*
 * Backs the journal screen's two paged tabs, recommended and friend, each fed by its own page
 * loader. pruneOutdated builds the pagers and stores each tab's refresh time in uiStateSource.
 * uiState and the two invisible-id flows restart from that state, and each pager drops journals
 * hidden or deleted after its tab's refresh time. Taps and gestures become navigation, report,
 * drawer, spinner and tracking events, and failures in launched work reach errorEvents through
 * ExceptionHandler. No pager exists until pruneOutdated first runs, through updateVisibility(true)
 * or retry.
 */
package mu.cluster.app.ui.main.journal

import app.analytics2.Destination
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.filter
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.main.MainIntent
import app.ui.common.Journal
import app.ui.common.MissionAchieveSender
import app.ui.common.ImageFormat as ShareImageContentType
import app.journal2.JournalPagingSource
import app.journal2.JournalWatchingTick
import app.journal2.SecondaryJournalPageLoader
import app.journal2.TertiaryJournalPageLoader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.HiddenJournalIdsFlow
import cluster.app.data.repository.JournalDeletionRepository
import cluster.app.data.repository.JournalHidingRepository
import cluster.app.data.repository.JournalLikeRepository
import mu.cluster.app.model.ClientEventTimestamp
import java.time.OffsetDateTime
import app.data.panama.PanamaTracker

@OptIn(ExperimentalCoroutinesApi::class)
class JournalViewModel(
    private val application: Application,
    internal val uuidGenerator: r_2,
    internal val accountRepository: AccountRepository,
    private val journalLikeRepository: JournalLikeRepository,
    internal val journalDeletionRepository: JournalDeletionRepository,
    internal val journalHidingRepository: JournalHidingRepository,
    internal val apiClientWrapper: ApiClientWrapper,
    private val panamaTracker: PanamaTracker,
    internal val missionAchieveSender: MissionAchieveSender
) : AndroidViewModel(application) {
    /**
     * Built with no replay or buffer, so an error emitted while nothing collects errorEvents is
     * dropped.
     */
    private val errorEventChannel = MutableSharedFlow<Throwable>()
    val errorEvents: SharedFlow<Throwable> = errorEventChannel

    /**
     * Sends any uncaught exception from a coroutine launched with this handler to errorEvents.
     * Because emit suspends and handleException cannot, the emit runs in a new viewModelScope
     * coroutine.
     */
    internal inner class ExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModelScope.launch {
                errorEventChannel.emit(exception)
            }
        }
    }
    internal val exceptionHandler = ExceptionHandler()

    private val _eventTimeline = MutableStateFlow<OffsetDateTime?>(null)
    val eventTimeline = _eventTimeline

    private val uiStateSource = MutableStateFlow(JournalViewModelState())
    /**
     * Each new uiStateSource value restarts the combine over the like flows, which are keyed by
     * the two refresh times. The lambda reads uiStateSource.value rather than s, so it builds from
     * the latest state. Until the first combine emits, collectors see the state built from two
     * empty lists.
     */
    val uiState =
        uiStateSource.flatMapLatest { s ->
            combine(
                journalLikeRepository.pagingSource(s.recommendedJournalsRefreshedAt),
                journalLikeRepository.pagingSource(s.friendJournalsRefreshedAt)
            ) { recommendedJournalLikes, friendJournalLikes ->
                uiStateSource.value.toUiState(
                    recommendedJournalLikes,
                    friendJournalLikes
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, uiStateSource.value.toUiState(emptyList(), emptyList()))

    /**
     * Ids hidden or deleted after the recommended tab's refresh time are
     * filtered out of that tab's paging data. The flow restarts whenever the refresh time changes.
     */
    val invisibleJournalIdStateRecommended =
        uiStateSource.map {
            // map emits on every uiStateSource change, including a tab switch, so flatMapLatest
            // restarts the combine even when the time is the same. An id that is both hidden and
            // deleted appears twice, which the !in filter in createPagingFlow tolerates.
            it.recommendedJournalsRefreshedAt
        }.flatMapLatest { outDatedAt ->
            combine(
                journalDeletionRepository.journalDeletionAtTime(outDatedAt),
                HiddenJournalIdsFlow(
                    journalHidingRepository.hiddenJournals,
                    outDatedAt
                )
            ) { deletedJournal, hiddenJournal ->
                return@combine (hiddenJournal + deletedJournal)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Mirrors invisibleJournalIdStateRecommended, keyed on the friend tab's refresh time, and
     * filters the friend pager.
     */
    val invisibleJournalIdStateFriend =
        uiStateSource.map {
            it.friendJournalsRefreshedAt
        }.flatMapLatest { outDatedAt ->
            combine(
                journalDeletionRepository.journalDeletionAtTime(outDatedAt),
                HiddenJournalIdsFlow(
                    journalHidingRepository.hiddenJournals,
                    outDatedAt
                )
            ) { deletedJournal, hiddenJournal ->
                return@combine (hiddenJournal + deletedJournal)
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    internal val _navigationEvents = MutableSharedFlow<Target>()
    val navigationEvents: SharedFlow<Target> = _navigationEvents

    private val _friendIds: MutableStateFlow<List<String>> = MutableStateFlow(ConsumableEvents.emptyListState())
    val friendIds = _friendIds

    internal val recommendedIdsState = MutableStateFlow(ConsumableEvents.empty<Unit>())
    val recommendedIds = recommendedIdsState

    private val _invisibleIds: MutableStateFlow<List<String>> = MutableStateFlow(ConsumableEvents.emptyState())
    val invisibleIds = _invisibleIds

    /**
     * Nothing happens when the screen becomes hidden. Each time it becomes visible, the current
     * tab's pager is rebuilt, or both pagers on the first call.
     */
    internal fun updateVisibility(isVisible: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            if (isVisible) {
                pruneOutdated()
            }
        }
    }

    /**
     * Destinations carried by navigationEvents.
     */
    sealed class Target {
        data class User(val username: String) : Target()
        data class CraftDetail(val wrsId: String, val roomEntryOriginPoint: Destination) : Target()
        data class JournalDetail(
            val journalId: String,
            val roomEntryOriginPoint: Destination,
        ) : Target()
        data class LantaDex(val wrsId: String, val roomEntryOriginPoint: Destination) : Target()
        data object PriraTec : Target()
        data class EventDetail(val wrsId: String, val roomEntryOriginPoint: Destination) : Target()
        data class PreviewPhoto(
            val mediaId: String,
            val mediaUrl: String,
            val shareImageContentType: ShareImageContentType
        ) : Target()

    }

    /**
     * Rebuilds pagers and then trims the local like, deletion and hiding records. targetTab picks
     * the tab to rebuild, and null keeps the stored tab. Before any pager exists the argument is
     * ignored and both tabs are built.
     */
    internal suspend fun pruneOutdated(
        targetTab: JournalTab? = null
    ) {
        val currentState = uiStateSource.value
        val now = OffsetDateTime.now()
        // Each branch yields a pair: the next state, and the cutoff time used below to trim the
        // local records.
        val (newRecommended, outdatedRecommended) = when {
            // まだ初期化されていない
            currentState.recommendedJournalsPagingFlow == null &&
                    currentState.friendJournalsPagingFlow == null -> {
                // First run: both pagers are created and both refresh times set to now. The cutoff
                // is also now, so every record at or before this moment is dropped.
                val pagingFlow =
                    createPagingFlow(
                        { JournalPagingSource(uuidGenerator, accountRepository, TertiaryJournalPageLoader(apiClientWrapper)) },
                        invisibleJournalIdStateRecommended
                    )
                currentState.copy(
                    tabPage = JournalTab.Recommended,
                    recommendedJournalsPagingFlow = pagingFlow,
                    recommendedJournalsRefreshedAt = now,
                    friendJournalsPagingFlow = createPagingFlow(
                        { JournalPagingSource(uuidGenerator, accountRepository, SecondaryJournalPageLoader(apiClientWrapper)) },
                        invisibleJournalIdStateFriend
                    ),
                    friendJournalsRefreshedAt = now
                ) to now
            }

            else -> {
                // Only the chosen tab gets a new pager and refresh time. The cutoff is the other
                // tab's refresh time, because that tab keeps its older pages.
                val nextTab = targetTab ?: currentState.tabPage
                when (nextTab) {
                    JournalTab.Recommended -> {
                        val pagingFlow =
                            createPagingFlow(
                                { JournalPagingSource(uuidGenerator, accountRepository, TertiaryJournalPageLoader(apiClientWrapper)) },
                                invisibleJournalIdStateRecommended
                            )
                        // Example: friend refreshed at 10:00 and recommended rebuilt at 10:05.
                        // Records after 10:00 stay, so the friend tab's cached pages still see
                        // them.
                        currentState.copy(
                            tabPage = nextTab,
                            recommendedJournalsPagingFlow = pagingFlow,
                            recommendedJournalsRefreshedAt = now
                        ) to currentState.friendJournalsRefreshedAt
                    }

                    JournalTab.Friend -> {
                        val pagingFlow =
                            createPagingFlow(
                                { JournalPagingSource(uuidGenerator, accountRepository, SecondaryJournalPageLoader(apiClientWrapper)) },
                                invisibleJournalIdStateFriend
                            )
                        currentState.copy(
                            tabPage = nextTab,
                            friendJournalsPagingFlow = pagingFlow,
                            friendJournalsRefreshedAt = now
                        ) to currentState.recommendedJournalsRefreshedAt
                    }
                }
            }
        }

        // Set before the trimming, so uiState and the invisible-id flows restart with the new
        // refresh times.
        uiStateSource.value = newRecommended

        val cutRecommended = outdatedRecommended
        // このcutOffPointより新しいエントリーだけ残す
        journalLikeRepository.journalLikes.value =
            journalLikeRepository.journalLikes.value.filter {
                val ts = it.timestamp
                // Likes without an Available timestamp are always dropped.
                when (ts) {
                    is ClientEventTimestamp.Available -> {
                        val value = ts.value
                        value.isAfter(cutRecommended)
                    }
                    else -> false
                }
            }
        // isAfter is strict, so a record stamped exactly at the cutoff is removed as well.
        journalDeletionRepository.journalState.value =
            journalDeletionRepository.journalState.value.filter {
                it.timestamp.value.isAfter(cutRecommended)
            }
        journalHidingRepository.hiddenJournals.value =
            journalHidingRepository.hiddenJournals.value.filter {
                it.timestamp.value.isAfter(cutRecommended)
            }
    }

    /**
     * Changes only the selected tab. No pager is rebuilt, though the flows that depend on
     * uiStateSource restart.
     */
    internal fun applyAction(tab: JournalTab) {
        uiStateSource.value =
            uiStateSource.value.copy(
                tabPage = tab
            )
    }

    /**
     * Set to true while a delete or hide request runs and back to false afterward; it drives the
     * overlay spinner.
     */
    internal val journalPostedState = MutableStateFlow(ConsumableEvents.empty<Boolean>())
    val postedAt = journalPostedState
    private val _shareEvents = MutableSharedFlow<Any>()
    val shareEvents: SharedFlow<Any> = _shareEvents

    /**
     * Wraps a Pager in the invisible-id filter. The first cachedIn lets a new id list refilter the
     * cached PagingData without refetching pages. The second shares the filtered stream between
     * collectors.
     */
    private fun <Key : Any> createPagingFlow(
        factory: () -> PagingSource<Key, Journal>,
        idsState: StateFlow<List<String>>
    ): Flow<PagingData<Journal>> {
        // Twenty items per page, and the first load is also twenty, not the library's default of
        // three pages.
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 20),
            pagingSourceFactory = factory
        ).flow
            .cachedIn(viewModelScope)
            .combine(idsState) { pagingData, invisibleJournalIds ->
                pagingData.filter { journal -> journal.journalId !in invisibleJournalIds }
            }
            .cachedIn(viewModelScope)
    }

    /** Report sheet requests for the main screen (collected by MainActivity). */
    internal val reportSheetState = MutableStateFlow<Consumable<MainIntent>>(ConsumableEvents.empty())

    /** Drawer-open gestures detected on the journal tab (collected by MainActivity). */
    internal val drawerOpenGestureState = MutableStateFlow<Consumable<Unit>>(ConsumableEvents.empty())

    /** Pull to refresh: the current tab's pager is rebuilt. */
    fun retry() {
        // Runs with no targetTab, so the stored tab is rebuilt, or both tabs if none exist yet.
        viewModelScope.launch(exceptionHandler) { pruneOutdated() }
    }

    /** The drawer-open gesture was detected: asks the main screen to open the drawer once. */
    fun loadMore() {
        drawerOpenGestureState.value = ConsumableEvents.openDrawer()
    }

    /**
     * Only switches the tab; the new tab keeps its existing pager and refresh time.
     */
    fun onTabSelected(tab: JournalTab) = applyAction(tab)

    /** A photo was tapped: opens its preview. */
    fun onJournalClick(journal: Journal) {
        // Failures in the transition go to errorEvents through exceptionHandler, as with every
        // handler below that launches with it.
        viewModelScope.launch(exceptionHandler) { transitionToPreviewPhoto(journal) }
    }

    fun onJournalAction(author: Journal.Author) {
        viewModelScope.launch(exceptionHandler) { transitionToUser(author) }
    }

    /** Opens the journal's detail screen. */
    fun onTagClick(journalId: String, from: Destination) {
        viewModelScope.launch(exceptionHandler) { transitionTo(Target.JournalDetail(journalId, from)) }
    }

    /** The post button: opens PriraTec. */
    fun onFabClick() {
        viewModelScope.launch(exceptionHandler) { transitionTo(Target.PriraTec) }
    }

    fun onLocationClick(location: Journal.Location, from: Destination) {
        viewModelScope.launch(exceptionHandler) { transitionToLocation(location, from) }
    }

    /** Deletes the journal; the overlay spinner shows while the request runs. */
    fun onPhotoClick(journal: Journal) {
        // finally clears the spinner even when deleteJournal throws. The exception then reaches
        // exceptionHandler and errorEvents.
        viewModelScope.launch(exceptionHandler) {
            journalPostedState.value = ConsumableEvents.of(true)
            try {
                journalDeletionRepository.deleteJournal(journal.journalId)
            } finally {
                journalPostedState.value = ConsumableEvents.of(false)
            }
        }
    }

    /** Asks the main screen to show the report sheet for the journal. */
    fun onLikeClick(journal: Journal) {
        reportSheetState.value = ConsumableEvents.of(MainIntent.ReportJournal(journal))
    }

    /** Hides the journal; the overlay spinner shows while the request runs. */
    fun onMessageClick(journal: Journal) {
        // Same spinner handling as onPhotoClick, around the hide request.
        viewModelScope.launch(exceptionHandler) {
            journalPostedState.value = ConsumableEvents.of(true)
            try {
                journalHidingRepository.hideJournal(journalId = journal.journalId)
            } finally {
                journalPostedState.value = ConsumableEvents.of(false)
            }
        }
    }

    /** Toggles the like and tracks the state after the toggle. */
    fun onJournalLiked(journalLike: JournalLike) {
        viewModelScope.launch(exceptionHandler) {
            // If the toggle throws, the tracking call is skipped and the error goes to
            // errorEvents.
            journalLikeRepository.toggleJournalLike(journalLike = journalLike)
            // journalLike holds the state before the toggle, so its negation is the new state.
            // Example: isLiked true is tracked as false.
            panamaTracker.trackJournalLike(journalLike.journalId, !journalLike.isLiked)
        }
    }

    /** A journal tab was watched for another interval: reported as a feed watch. */
    internal fun onReportClick(tick: JournalWatchingTick) {
        panamaTracker.trackWatchFeed()
    }

    /** A paging load error goes to errorEvents. */
    fun onLoadState(error: Throwable) {
        // Launched without exceptionHandler. The emit suspends until every current collector of
        // errorEvents has taken the error.
        viewModelScope.launch { errorEventChannel.emit(error) }
    }
}
