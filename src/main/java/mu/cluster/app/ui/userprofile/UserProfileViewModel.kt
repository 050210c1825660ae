/*
 * Backs a user profile screen. Its state lives in one MutableStateFlow of
 * UserProfileViewModelState: the loaders build 20-item Pager flows for friends, journals, worlds
 * and events and copy them into that state, and uiState turns each state into a UI state together
 * with the like list. One-shot outputs (errors, snackbars, navigation, report sheets) are
 * Consumable values held in StateFlows. Each user action runs in its own viewModelScope coroutine
 * under exceptionHandler, and the action objects get this view model, so they work on the same
 * flows.
 */
package mu.cluster.app.ui.userprofile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import app.ui.common.Consumable as ConsumableImpl
import app.ui.common.ErrorMapper
import app.ui.common.PageBoundsFactory
import app.ui.common.SnackbarFlowSource
import app.ui.common.SnackbarMessage
import app.ui.common.consumableEventOf as consumableOf
import app.ui.common.ConsumableEvents.empty as emptyConsumable
import app.ui.common.SystemError
import app.userprofile.UserProfileEventPagingSource as UserEventsPagingSource
import app.userprofile.UserProfileJournalPagingSource as UserJournalsPagingSource
import app.userprofile.UserProfileWorldPagingSource as UserWorldsPagingSource
import java.time.OffsetDateTime
import app.data.panama.PanamaTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.HiddenJournalIdsSinceFlow
import cluster.app.data.repository.JournalDeletionRepository
import cluster.app.data.repository.JournalHidingRepository
import cluster.app.data.repository.JournalLikeRepository
import cluster.app.data.repository.MessageRepository
import app.ui.common.Journal
import app.userprofile.ApproveFriendRequestAction
import app.userprofile.BlockUserAction
import app.userprofile.CancelFriendRequestAction
import app.userprofile.DeleteJournalAction
import app.userprofile.FollowAction
import app.userprofile.HideJournalAction
import app.userprofile.RefreshTabContentCoroutine
import app.userprofile.RemoveFriendCoroutine
import app.userprofile.SendFriendRequestCoroutine
import app.userprofile.SendJournalReportCoroutine
import app.userprofile.SendUserReportCoroutine
import app.userprofile.ShowModalBottomSheetCoroutine
import app.userprofile.ToggleJournalLikeAction
import app.userprofile.UnblockUserAction
import app.userprofile.UnfollowAction
import mu.cluster.app.model.JournalLike
import mu.cluster.app.ui.userprofile.UserProfileNavigation as UserProfileDestination

@OptIn(ExperimentalCoroutinesApi::class)
class UserProfileViewModel(
    application: Application,
    private val navigation: r_2,
    val accountRepository: AccountRepository,
    val apiClientWrapper: ApiClientWrapper,
    val savedStateHandle: SavedStateHandle,
    private val errorMapper: ErrorMapper,
    val journalHidingRepository: JournalHidingRepository,
    val journalDeletionRepository: JournalDeletionRepository,
    val journalLikeRepository: JournalLikeRepository,
    val pageBoundsFactory: PageBoundsFactory,
    val messageRepository: MessageRepository,
    postponeSnackbarBroker: SnackbarFlowSource,
    val panamaTracker: PanamaTracker
) : AndroidViewModel(application) {

    private val mutableErrorEvent: MutableStateFlow<ConsumableImpl<SystemError>> = MutableStateFlow(emptyConsumable())

    val errorEvent: StateFlow<ConsumableImpl<SystemError>> = mutableErrorEvent

    /**
     * The handler is not a suspend lambda, so it starts a new coroutine to emit. This turns any
     * exception from a coroutine launched with it into a dialog error on errorEvent.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            mutableErrorEvent.emit(consumableOf(errorMapper.toDialogError(throwable)))
        }
    }

    private val viewModelState = MutableStateFlow(UserProfileViewModelState())

    /**
     * flatMapLatest drops the previous like subscription on every state change and subscribes
     * again, keyed by journalsRefreshedAt. Each like list is combined with viewModelState.value,
     * the current state, rather than the captured one. Eagerly starts collecting when the view
     * model is built, and the initial value assumes no likes.
     */
    val uiState = viewModelState
        .flatMapLatest { state ->
            journalLikeRepository.pagingSource(state.journalsRefreshedAt)
                .map { likedJournalIds -> viewModelState.value.toUiState(getApplication(), likedJournalIds) }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState(getApplication(), emptyList())
        )

    private val mutableSnackbarEvent: MutableStateFlow<ConsumableImpl<SnackbarMessage>> = MutableStateFlow(emptyConsumable())

    /**
     * The screen sees one stream: snackbars posted here through postponeSnackbarFlow, merged with
     * those the broker publishes, each cast to SnackbarMessage.
     */
    val snackbarEvent: StateFlow<ConsumableImpl<SnackbarMessage>> = merge(mutableSnackbarEvent, postponeSnackbarBroker.publishedFlow { it as SnackbarMessage })
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyConsumable())

    // Ids of journals hidden or deleted since the journals were last refreshed.
    private val invisibleJournalIdState = viewModelState
        .map { it.journalsRefreshedAt }
        .flatMapLatest { refreshedAt ->
            combine(
                journalDeletionRepository.journalDeletionAtTime(refreshedAt),
                HiddenJournalIdsSinceFlow(journalHidingRepository.hiddenJournals, refreshedAt)
            ) { deletedIds, hiddenIds -> hiddenIds + deletedIds }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val mutableNavigationEvent: MutableStateFlow<ConsumableImpl<UserProfileDestination>> =
        MutableStateFlow(emptyConsumable())

    val navigationEvent: StateFlow<ConsumableImpl<UserProfileDestination>> = mutableNavigationEvent

    private val mutableActionEvent: MutableStateFlow<ConsumableImpl<Unit>> = MutableStateFlow(emptyConsumable())

    val actionEvent: StateFlow<ConsumableImpl<Unit>> = mutableActionEvent

    /**
     * Returns without change while no user is loaded. The pager receives this view model itself.
     */
    private suspend fun loadFriends() {
        val user = viewModelState.value.user ?: return
        val friendsPagingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            UserFriendsPagingSource(this, user)
        }.flow.cachedIn(viewModelScope)
        viewModelState.emit(viewModelState.value.copy(friendsPagingFlow = friendsPagingFlow))
    }

    /**
     * Returns without change while no user is loaded; otherwise it replaces the journal flow and
     * stamps the refresh time.
     */
    internal suspend fun loadJournals() {
        val user = viewModelState.value.user ?: return
        val journalsPagingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            UserJournalsPagingSource(navigation, apiClientWrapper, accountRepository, user.userId)
        }.flow.cachedIn(viewModelScope)
        // Hidden or deleted journals drop out of the loaded pages without a reload. For example,
        // if journal 7 is hidden after the load, invisibleJournalIdState emits [7], and the
        // combined flow filters it out of the current PagingData.
        val visibleJournalsPagingFlow = combine(journalsPagingFlow, invisibleJournalIdState) { pagingData, invisibleIds ->
            pagingData.filter { journal -> journal.journalId !in invisibleIds }
        }.cachedIn(viewModelScope)
        viewModelState.emit(
            viewModelState.value.copy(
                journalsPagingFlow = visibleJournalsPagingFlow,
                journalsRefreshedAt = OffsetDateTime.now()
            )
        )
    }

    internal suspend fun loadWorlds() {
        val user = viewModelState.value.user ?: return
        val worldsPagingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            UserWorldsPagingSource(user.userId, apiClientWrapper, pageBoundsFactory)
        }.flow.cachedIn(viewModelScope)
        viewModelState.emit(viewModelState.value.copy(worldsPagingFlow = worldsPagingFlow))
    }

    /**
     * The three loads run one after another in a single coroutine. An exception in one skips the
     * later loads and reaches exceptionHandler.
     */
    fun refresh() {
        viewModelScope.launch(exceptionHandler) {
            loadFriends()
            loadJournals()
            loadWorlds()
        }
    }

    /**
     * Returns the Job so a caller can wait for the error to be posted.
     */
    fun showLoadStateError(throwable: Throwable): Job =
        viewModelScope.launch(exceptionHandler) {
            mutableErrorEvent.emit(consumableOf(errorMapper.toDialogError(throwable)))
        }

    fun navigateTo(destination: UserProfileDestination) {
        viewModelScope.launch(exceptionHandler) {
            // A new event replaces any earlier one that the screen has not yet consumed.
            mutableNavigationEvent.emit(consumableOf(destination))
        }
    }

    fun transitionToUserFriend() {
        viewModelScope.launch(exceptionHandler) {
            // Does nothing while no user is loaded.
            val user = viewModelState.value.user ?: return@launch
            navigateTo(UserProfileDestination.UserFriend(user.userId))
        }
    }

    /** The loaded profile state, under the names the actions and transitions use. */
    internal val profileState: MutableStateFlow<UserProfileViewModelState> get() = viewModelState

    /**
     * The same flow as profileState, under a second name.
     */
    internal val _uiState: MutableStateFlow<UserProfileViewModelState> get() = viewModelState

    /** Snackbar messages posted by the actions; they reach the screen through snackbarEvent. */
    val postponeSnackbarFlow: MutableStateFlow<ConsumableImpl<SnackbarMessage>> get() = mutableSnackbarEvent

    /** The report sheet to show (user or journal); emptied once the report is sent. */
    val friendRequestState: MutableStateFlow<ConsumableImpl<ReportAction>> = MutableStateFlow(emptyConsumable())

    /**
     * A read-only view of friendRequestState for the screen.
     */
    val bottomSheetEvent: StateFlow<ConsumableImpl<ReportAction>> = friendRequestState

    /** Navigation events, under the names the actions and the activity use. */
    val relationshipFlow: MutableStateFlow<ConsumableImpl<UserProfileDestination>> get() = mutableNavigationEvent

    /**
     * The same instance as navigationEvent, read-only.
     */
    val relationshipFlowAlias: StateFlow<ConsumableImpl<UserProfileDestination>> get() = navigationEvent

    /** The dispatcher the activity-result task runs on. */
    val dispatcher get() = accountRepository.dispatcher

    /** Reloads the profile (header, counts, opening tab); the activity calls it on every resume. */
    fun refreshUser() {
        // Passes the launched coroutine's own scope, so work started inside ends when the view
        // model is cleared.
        viewModelScope.launch(exceptionHandler) { refreshMainContent(this) }
    }

    internal suspend fun loadEvents() {
        // Does nothing while no user is loaded.
        val user = viewModelState.value.user ?: return
        val eventsPagingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            UserEventsPagingSource(apiClientWrapper, user.userId)
        }.flow.cachedIn(viewModelScope)
        viewModelState.emit(viewModelState.value.copy(eventsPagingFlow = eventsPagingFlow))
    }

    /**
     * Each call gets its own coroutine, so two quick taps can run two actions at once. A thrown
     * exception becomes an error event, not a crash.
     */
    private fun launchAction(action: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler) { action() }
    }

    /**
     * Builds a one-shot action on this view model and invokes it. The calls below follow the same
     * pattern, some through run().
     */
    fun block() = launchAction { BlockUserAction(this)() }

    fun unblock() = launchAction { UnblockUserAction(this)() }

    fun follow() = launchAction { FollowAction(this)() }

    fun unfollow() = launchAction { UnfollowAction(this)() }

    fun sendFriendRequest() = launchAction { SendFriendRequestCoroutine(this).run() }

    fun deleteFriendRequest() = launchAction { CancelFriendRequestAction(this)() }

    fun acceptFriendRequest() = launchAction { ApproveFriendRequestAction(this)() }

    /** Denies a received request, then reloads the profile. */
    fun declineFriendRequest() = launchAction {
        // Does nothing while no user is loaded.
        val user = viewModelState.value.user ?: return@launchAction
        accountRepository.denyFriend(user)
        // refreshUser starts a separate coroutine, so this action ends before the reload finishes,
        // and a reload failure is reported on its own.
        refreshUser()
    }

    fun removeFriend() = launchAction { RemoveFriendCoroutine(this).run() }

    fun showBottomSheet(action: ReportAction) = launchAction { ShowModalBottomSheetCoroutine(action, this).run() }

    fun reportUser(reason: String, comment: String) = launchAction { SendUserReportCoroutine(this, reason, comment).run() }

    fun reportJournal(journal: Journal, reason: String, comment: String) =
        launchAction { SendJournalReportCoroutine(reason, journal, comment, this).run() }

    fun hideJournal(journal: Journal) = launchAction { HideJournalAction(this, journal)() }

    fun deleteJournal(journal: Journal) = launchAction { DeleteJournalAction(this, journal)() }

    fun toggleLike(like: JournalLike) = launchAction { ToggleJournalLikeAction(this, like)() }

    /**
     * Reported the same way as a paging load failure.
     */
    fun handleError(throwable: Throwable) = showLoadStateError(throwable)

    /** Loads the tab's list the first time the tab is shown. */
    fun refreshTab(tab: ProfileTab) = launchAction { RefreshTabContentCoroutine(tab, this).run() }

    /** Shares the profile URL of the loaded user. */
    fun requestShareUrl() = launchAction {
        // Does nothing while no user or share URL is available.
        val shareUrl = viewModelState.value.user?.shareUrl ?: return@launchAction
        navigateTo(UserProfileDestination.Share(shareUrl))
    }

    /** The id generator the journal paging sources of this profile are built with. */
    val navArgs: r_2 get() = navigation
}
