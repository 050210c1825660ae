/*
 * Holds the state and actions of a paged journal list screen. Each public action starts its own
 * coroutine through launchLoad, and launchContext receives any failure from it. uiState drives two
 * derived flows: screenState, rebuilt with the latest likes, and journalStateFlow, which holds the
 * hidden journal ids. Both are collected eagerly from construction. Dialogs and snackbars are
 * one-shot ConsumableEvents values, which are set to consumed once they have been handled.
 */
package mu.cluster.app.ui.journalcontentlist

import app.journal.DeleteJournalCoroutine
import app.journal.HideJournalCoroutine
import app.journal.ShowLoadStateErrorCoroutine
import app.journal.ToggleJournalLikeCoroutine
import app.ui.common.JournalReport
import kotlinx.coroutines.launch
import mu.cluster.app.model.JournalLike
import app.analytics2.Destination
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import app.ui.common.ConsumableEvents
import app.ui.common.Journal
import app.ui.common.ImageFormat as ShareImageContentType
import app.ui.common.SnackbarFlowSource
import app.ui.common.SnackbarMessage2.Default as SnackbarMessage
import journal.JournalContentListSnackbarKey
import app.journal.JournalSource
import app.journal.LoadErrorHandler
import journal.JournalsPagingSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.JournalDeletionRepository
import cluster.app.data.repository.JournalHidingRepository
import cluster.app.data.repository.JournalLikeRepository
import app.data.panama.PanamaTracker

class JournalContentListViewModel(
    val savedStateHandle: SavedStateHandle,
    val navController: r_2,
    val panamaTracker: PanamaTracker,
    val accountRepository: AccountRepository,
    val apiClientWrapper: ApiClientWrapper,
    val journalDeletionRepository: JournalDeletionRepository,
    val journalHidingRepository: JournalHidingRepository,
    val journalLikeRepository: JournalLikeRepository,
    postponeSnackbarBroker: SnackbarFlowSource,
) : ViewModel() {

    /**
     * Error dialog state. contentStateHolder refers to this same object.
     */
    val contentState = ConsumableEvents.none<Throwable>()
    val contentStateHolder = contentState

    /** Load failures go to contentState, which the screen shows as an error dialog. */
    val launchContext = LoadErrorHandler(this)

    val journalsPagingSource = JournalsPagingSource(this)

    /**
     * Declared before screenState and journalStateFlow because property initializers run in order,
     * and their flow chains and stateIn initial value read uiState during construction.
     */
    val uiState = MutableStateFlow(JournalContentListViewModelState())
    /**
     * Each new uiState cancels the previous likes collection and starts a fresh one, so the built
     * state always pairs the latest uiState with the latest likes, and getArgs is read again on
     * each rebuild. Until likes arrive, the initial value is built with an empty list.
     */
    val screenState = uiState.flatMapLatest { state ->
        journalLikeRepository.journalLikes.map { likes -> state.buildContentState(getArgs(), likes) }
    }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = with(uiState.value) { buildContentState(getArgs(), emptyList()) }
        )

    // snackbar message state
    val postponeTrigger = ConsumableEvents.none<SnackbarMessage>()
    /**
     * The local trigger, set by postJournalReport, and messages published under this screen's key
     * land in one state. Starting as consumed means no message is pending at start.
     */
    val postponeSnackbarState = merge(
        postponeTrigger,
        postponeSnackbarBroker.publishedFlow(JournalContentListSnackbarKey),
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ConsumableEvents.consumed(),
    )

    /**
     * Each uiState emission restarts collection of the hidden ids, so a refresh subscribes to the
     * repository flow again. The list stays empty until that flow first emits.
     */
    val journalStateFlow = uiState.map { it.refreshedAt }.flatMapLatest {
        journalHidingRepository.hiddenJournalIds
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList()
    )

    /**
     * postJournalReport sets this to consumed once a report has been posted successfully.
     */
    val reportDialogState = ConsumableEvents.none<Effect.Report>()
    val reportDialogStateHolder = reportDialogState

    val thanksDialogState = ConsumableEvents.none<NavigationEvent>()
    val thanksDialogStateHolder = thanksDialogState

    /**
     * Returns null when no "args" entry was saved. The result is passed to buildContentState on
     * every rebuild.
     */
    fun getArgs(): JournalSource? = savedStateHandle
        .get<JournalSource>("args")

    fun navigate(event: NavigationEvent) = launchLoad { TransitionToStateUpdate(this, event).run() }

    /** Rebuilds the journal list (also the first load). */
    fun refresh() = launchLoad { RefreshJournalContentList(this).run() }

    /** Opens the report sheet for [journal]. */
    fun onReportClick(journal: Journal) = launchLoad { ReportSheetStateUpdate(this, journal).run() }

    fun onAuthorClick(author: Journal.Author) = launchLoad { TransitionToUserUpdate(author, this).run() }

    fun onJournalClick(journalId: String) = launchLoad { TransitionToJournalDetailUpdate(this, journalId).run() }

    fun onLocationClick(location: Journal.Location) = launchLoad { TransitionToLocationUpdate(this, location).run() }

    fun onPreviewClick(journal: Journal) = launchLoad { TransitionToPreviewPhotoUpdate(this, journal).run() }

    /**
     * Delete, hide and like each run in a separate coroutine, so repeated taps can run
     * concurrently, and none of them cancels an earlier one.
     */
    fun deleteJournal(journal: Journal) = launchLoad { DeleteJournalCoroutine(this, journal)() }

    fun hideJournal(journal: Journal) = launchLoad { HideJournalCoroutine(this, journal)() }

    fun submitReport(report: JournalReport) = launchLoad { postJournalReport(report) }

    fun onJournalLikeClick(journalLike: JournalLike) = launchLoad { ToggleJournalLikeCoroutine(this, journalLike)() }

    /** A paging load error is shown once as an error dialog. */
    fun onError(error: Throwable?) {
        // A null error means there is nothing to show and is dropped.
        if (error != null) launchLoad { ShowLoadStateErrorCoroutine(this, error)() }
    }

    /** Runs [block] in the view model scope; failures go to [launchContext] (error dialog). */
    private fun launchLoad(block: suspend JournalContentListViewModel.() -> Unit) {
        // launchContext is added to the coroutine context so that a failure thrown by block
        // reaches it. Each call starts an independent coroutine that ends when viewModelScope is
        // cancelled.
        viewModelScope.launch(launchContext) { block() }
    }

    /**
     * Targets for navigate and for the thanks dialog state. The id-based variants also carry a
     * Destination next to the id.
     */
    sealed class NavigationEvent {
        data object Finish : NavigationEvent()

        data class PreviewPhoto(
            val mediaId: String,
            val mediaUrl: String,
            val shareImageContentType: ShareImageContentType,
        ) : NavigationEvent()

        data class CraftDetail(val wrsId: String, val roomEntryOriginPoint: Destination) : NavigationEvent()
        data class LantaDex(val wrsId: String, val roomEntryOriginPoint: Destination) : NavigationEvent()
        data class EventDetail(val wrsId: String, val roomEntryOriginPoint: Destination) : NavigationEvent()
        data class JournalDetail(val journalId: String, val roomEntryOriginPoint: Destination) : NavigationEvent()

        data class User(val username: String) : NavigationEvent()
    }

    /**
     * Report is the only subclass, so the cast in ReportSubmitHandler succeeds for any non-null
     * Effect.
     */
    sealed class Effect {
        data class Report(val journal: Journal) : Effect()
    }
}
