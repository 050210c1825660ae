/*
 * Holds the journal detail screen's state and turns user actions into coroutine work and one-shot
 * outputs. The loaded journal lives in mutableUiState, which uiState maps to a ContentState merged
 * with a like toggled locally. Screen callbacks launch coroutines in viewModelScope, all with the
 * shared exceptionHandler. Several coroutine classes receive the view model itself and so reach
 * its internal flows and repositories. Navigation targets go out on navigation, Throwables on
 * events, and report requests on reportState. A collector must be active on the shared flows, or
 * their emissions are dropped.
 */
package mu.cluster.app.ui.journaldetail

import app.analytics2.Destination as AnalyticsScreen
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import app.ui.common.AchievementSelection
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.ui.common.ImageFormat as ShareImageContentType
import app.ui.common.SnackbarFlowSource
import app.ui.common.toJournalLike
import em.JournalDetailExceptionHandler
import em.specialFlatMapLatestCoroutine
import em.followCoroutine
import em.toggleJournalLikeCoroutine
import em.unfollowCoroutine
import mu.cluster.app.model.JournalLike
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mu.cluster.app.data.db.entity.FriendStatus
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.JournalDeletionRepository
import cluster.app.data.repository.JournalHidingRepository
import cluster.app.data.repository.JournalLikeRepository
import mu.cluster.app.model.User
import app.data.panama.PanamaTracker

internal class JournalDetailViewModel(
    internal val savedStateHandle: SavedStateHandle,
    internal val navController: r_2,
    internal val panamaTracker: PanamaTracker,
    internal val accountRepository: AccountRepository,
    internal val apiClientWrapper: ApiClientWrapper,
    internal val journalDeletionRepository: JournalDeletionRepository,
    internal val journalHidingRepository: JournalHidingRepository,
    internal val journalLikeRepository: JournalLikeRepository,
    internal val postponeSnackbarBroker: SnackbarFlowSource
) : ViewModel() {

    /**
     * No replay and no buffer: emit suspends until every active collector takes the value, and a
     * value emitted while nothing collects is dropped.
     */
    internal val mutableEvents: MutableSharedFlow<Throwable> = MutableSharedFlow()

    val events: SharedFlow<Throwable> = mutableEvents

    /**
     * Passed as the coroutine context to every launch in this class, so failures in those
     * coroutines reach it.
     */
    internal val exceptionHandler = JournalDetailExceptionHandler(this)

    internal val mutableItems: MutableStateFlow<Consumable<Int>> =
        MutableStateFlow(ConsumableEvents.empty())

    val items: StateFlow<Consumable<Int>> = mutableItems

    /**
     * Single source of the loaded journal and overlay flag; a null journal means the screen is
     * still loading.
     */
    internal val mutableUiState: MutableStateFlow<JournalDetailViewModelState> =
        MutableStateFlow(JournalDetailViewModelState())

    /**
     * flatMapLatest cancels the like lookup for an older state as soon as a new state arrives, so
     * a like is only paired with the state it was looked up for. stateIn starts eagerly in
     * viewModelScope and computes its initial value synchronously from the current state, so
     * uiState.value is meaningful before the pipeline's first emission. That initial value uses
     * the journal's own like, because no local override is known yet.
     */
    val uiState: StateFlow<ContentState> =
        mutableUiState
            // A like toggled on this device since the last load overrides the loaded journal's.
            .flatMapLatest { state -> flow<JournalLike?> { specialFlatMapLatestCoroutine(state, this) }.map { state to it } }
            .map { (state, like) ->
                val journal = state.journal
                if (journal == null) {
                    ContentState.Loading
                } else {
                    // A null like means no local toggle, so the like state built from the journal
                    // itself is used.
                    ContentState.ContentIsReady(journal, like ?: journal.toJournalLike(), state.isOverlayLoading)
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                mutableUiState.value.let { state ->
                    val journal = state.journal
                    if (journal == null) {
                        ContentState.Loading
                    } else {
                        ContentState.ContentIsReady(journal, journal.toJournalLike(), state.isOverlayLoading)
                    }
                }
            )

    /**
     * Same no-replay behaviour as mutableEvents: a destination emitted while the screen is not
     * collecting is lost.
     */
    internal val mutableNavigation: MutableSharedFlow<Destination> = MutableSharedFlow()

    val navigation: SharedFlow<Destination> = mutableNavigation

    internal val mutableReportState: MutableStateFlow<Consumable<ReportEvent>> =
        MutableStateFlow(ConsumableEvents.empty())

    val reportState: StateFlow<Consumable<ReportEvent>> = mutableReportState

    /** Reloads the journal; failures go to exceptionHandler. */
    fun refreshJournal() {
        viewModelScope.launch(exceptionHandler) {
            RefreshJournalCoroutine(this@JournalDetailViewModel)()
        }
    }

    fun navigate(destination: Destination) {
        viewModelScope.launch(exceptionHandler) {
            mutableNavigation.emit(destination)
        }
    }

    /** Screen events that are not tied to one journal action. */
    sealed class Event {
        data object Back : Event()
        data class OpenJournal(val journalId: String) : Event()
    }

    /** Back closes the screen; opening the journal shown here reloads it. */
    fun onEvent(event: Event) {
        when (event) {
            is Event.Back -> navigate(Destination.Finish)
            is Event.OpenJournal -> refreshJournal()
        }
    }

    /** Opens the journal's photo full-screen (with sharing). */
    fun selectJournal(journal: Journal) {
        // The journal id doubles as the media id of the preview.
        navigate(
            Destination.PreviewPhoto(
                mediaId = journal.journalId,
                mediaUrl = journal.photoUrl,
                shareImageContentType = journal.shareImageContentType
            )
        )
    }

    /** Sharing goes through the full-screen preview, which offers the share action. */
    fun shareJournal(journal: Journal) = selectJournal(journal)

    fun openAuthor(author: Journal.Author) = navigate(Destination.User(author.username))

    fun openFollowers(author: Journal.Author) = navigate(Destination.UserFollower(author.userId))

    fun openLocation(location: Journal.Location) {
        viewModelScope.launch(exceptionHandler) { TransitionToLocationCoroutine(this@JournalDetailViewModel, location)() }
    }

    /** Toggles the like of the journal, using the like state the screen currently shows. */
    fun likeJournal(journal: Journal) {
        // Example: if the screen shows a like that was toggled locally, that JournalLike is
        // toggled rather than the older one inside journal; while Loading, the journal's own like
        // is used.
        val journalLike = (uiState.value as? ContentState.ContentIsReady)?.journalLike ?: journal.toJournalLike()
        viewModelScope.launch(exceptionHandler) { toggleJournalLikeCoroutine(journalLike) }
    }

    fun openLiker(journalLike: JournalLike) = navigate(Destination.LikedUserList(journalLike.journalId))

    /** Own journals are deleted, others' journals (when allowed) hidden; both close the screen. */
    fun openMenu(journal: Journal) {
        viewModelScope.launch(exceptionHandler) {
            // A journal that is neither mine nor hideable makes this a no-op.
            if (journal.isMine) {
                DeleteJournalAndFinishCoroutine(this@JournalDetailViewModel, journal)()
            } else if (journal.canHide) {
                HideJournalAndFinishCoroutine(this@JournalDetailViewModel, journal)()
            }
        }
    }

    /** Opens the report sheet. */
    fun openComments(journal: Journal) {
        viewModelScope.launch(exceptionHandler) { ShowReportSheetCoroutine(this@JournalDetailViewModel)() }
    }

    fun reportJournal(reportLabel: String, comment: String) {
        viewModelScope.launch(exceptionHandler) { PostReportCoroutine(this@JournalDetailViewModel, reportLabel, comment)() }
    }

    fun retry() = refreshJournal()

    /** Follows the author of the shown journal, or unfollows when already following. */
    fun followAuthor(author: Journal.Author) {
        // Returns without action while no journal is loaded; the coroutines take the loaded
        // journal, not the author argument.
        val journal = mutableUiState.value.journal ?: return
        viewModelScope.launch(exceptionHandler) {
            if (author.friendStatus.toFollowed() != null) followCoroutine(journal) else unfollowCoroutine(journal)
        }
    }

    /**
     * Targets emitted on navigation and carried out by its collector; each holds just the ids the
     * target screen needs.
     */
    sealed class Destination {
        data object Finish : Destination()

        data class User(val username: String) : Destination()

        data class PreviewPhoto(
            val mediaId: String,
            val mediaUrl: String,
            val shareImageContentType: ShareImageContentType
        ) : Destination()

        data class LikedUserList(val journalId: String) : Destination()

        data class UserFollower(val userId: String) : Destination()

        /**
         * These three targets carry a wrsId and an analytics origin point, the same kind of value
         * EntryAction.RoomEntry holds.
         */
        data class LantaDex(
            val wrsId: String,
            val roomEntryOriginPoint: AnalyticsScreen
        ) : Destination()

        data class CraftDetail(
            val wrsId: String,
            val roomEntryOriginPoint: AnalyticsScreen
        ) : Destination()

        data class EventDetail(
            val wrsId: String,
            val roomEntryOriginPoint: AnalyticsScreen
        ) : Destination()
    }

    /**
     * Wrapped in a Consumable in reportState; the report sheet's submit consumes it.
     */
    sealed class ReportEvent {
        data object Report : ReportEvent()
    }

    /**
     * Builds a User from a journal author for callers that need a full user; fields the author
     * lacks get defaults: empty bio, no achievement title, and a null username becomes empty.
     */
    fun toUser(
        author: Journal.Author,
        friendStatus: FriendStatus
    ): User = User(
        isDeleted = author.isDeleted,
        userId = author.userId,
        username = author.username.orEmpty(),
        displayName = author.displayName,
        photoUrl = author.photoUrl,
        isCertified = author.isCertified,
        bio = "",
        friendStatus = friendStatus,
        achievementTitle = AchievementSelection.NotSetAchievement
    )
}
