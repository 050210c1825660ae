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
import app.ui.common.ConsumableImpl
import app.ui.common.ErrorMapper
import app.ui.common.PageBoundsFactory
import app.ui.common.SnackbarFlowSource
import app.ui.common.SnackbarMessage
import app.ui.common.consumableOf
import app.ui.common.emptyConsumable
import app.ui.common.mutableConsumableFlow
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
    private val pageBoundsFactory: PageBoundsFactory,
    val messageRepository: MessageRepository,
    postponeSnackbarBroker: SnackbarFlowSource,
    val panamaTracker: PanamaTracker
) : AndroidViewModel(application) {

    private val mutableErrorEvent: MutableStateFlow<ConsumableImpl<String>> = mutableConsumableFlow()

    val errorEvent: StateFlow<ConsumableImpl<String>> = mutableErrorEvent

    /**
     * The handler itself runs outside a coroutine that can emit, so it launches a new one in
     * viewModelScope to publish the mapped message.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            mutableErrorEvent.emit(consumableOf(errorMapper.toMessage(throwable)))
        }
    }

    private val viewModelState = MutableStateFlow(UserProfileViewModelState())

    /**
     * flatMapLatest restarts the liked-id query only when journalsRefreshedAt or other state
     * changes; the mapping reads viewModelState.value so each like update is rendered against the
     * newest state.
     */
    val uiState = viewModelState
        .flatMapLatest { state ->
            journalLikeRepository.likedJournalIds(state.journalsRefreshedAt)
                .map { likedJournalIds -> viewModelState.value.toUiState(getApplication(), likedJournalIds) }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState(getApplication(), emptyList())
        )

    private val mutableSnackbarEvent: MutableStateFlow<ConsumableImpl<SnackbarMessage>> = mutableConsumableFlow()

    /**
     * Local snackbar messages and those from postponeSnackbarBroker feed one stream; Eagerly
     * starts collecting at construction so broker events arriving before the UI subscribes are
     * held as the latest value.
     */
    val snackbarEvent = merge(mutableSnackbarEvent, postponeSnackbarBroker.snackbarEvents { it })
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyConsumable())

    // Ids of journals hidden or deleted since the journals were last refreshed.
    private val invisibleJournalIdState = viewModelState
        .map { it.journalsRefreshedAt }
        .flatMapLatest { refreshedAt ->
            combine(
                journalDeletionRepository.deletedJournalIds(refreshedAt),
                HiddenJournalIdsSinceFlow(journalHidingRepository.hiddenJournalIds, refreshedAt)
            ) { deletedIds, hiddenIds -> hiddenIds + deletedIds }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val mutableNavigationEvent: MutableStateFlow<ConsumableImpl<UserProfileDestination>> =
        mutableConsumableFlow()

    val navigationEvent: StateFlow<ConsumableImpl<UserProfileDestination>> = mutableNavigationEvent

    private val mutableActionEvent: MutableStateFlow<ConsumableImpl<Unit>> = MutableStateFlow(emptyConsumable())

    val actionEvent: StateFlow<ConsumableImpl<Unit>> = mutableActionEvent

    /**
     * Does nothing while no user is in state; each call builds a fresh Pager, replacing the
     * previous paging flow.
     */
    private suspend fun loadFriends() {
        val user = viewModelState.value.user ?: return
        // Page and initial load sizes are equal, so the first load fetches one page of 20 rather
        // than the Paging default of three pages.
        val friendsPagingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            UserFriendsPagingSource(this, user)
        }.flow.cachedIn(viewModelScope)
        viewModelState.emit(viewModelState.value.copy(friendsPagingFlow = friendsPagingFlow))
    }

    private suspend fun loadJournals() {
        val user = viewModelState.value.user ?: return
        val journalsPagingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            UserJournalsPagingSource(this, user)
        }.flow.cachedIn(viewModelScope)
        // Hidden or deleted journals are dropped from already-loaded pages rather than reloaded; a
        // new hidden or deleted id re-emits the filtered paging data, and the result is cached
        // again so collectors share one filtered stream.
        val visibleJournalsPagingFlow = combine(journalsPagingFlow, invisibleJournalIdState) { pagingData, invisibleIds ->
            pagingData.filter { journal -> journal.id !in invisibleIds }
        }.cachedIn(viewModelScope)
        // The timestamp is set in the same emit as the new flow, so the invisible-id and liked-id
        // lookups restart from this refresh and older hides or deletions, already absent from the
        // fresh pages, are not carried over.
        viewModelState.emit(
            viewModelState.value.copy(
                journalsPagingFlow = visibleJournalsPagingFlow,
                journalsRefreshedAt = OffsetDateTime.now()
            )
        )
    }

    private suspend fun loadWorlds() {
        val user = viewModelState.value.user ?: return
        val worldsPagingFlow = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            UserWorldsPagingSource(this, user)
        }.flow.cachedIn(viewModelScope)
        viewModelState.emit(viewModelState.value.copy(worldsPagingFlow = worldsPagingFlow))
    }

    /**
     * Loads run one after another in one coroutine; an exception in one skips the rest and is
     * reported through errorEvent.
     */
    fun refresh() {
        viewModelScope.launch(exceptionHandler) {
            loadFriends()
            loadJournals()
            loadWorlds()
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the error emission.
     */
    fun showLoadStateError(throwable: Throwable): Job =
        viewModelScope.launch(exceptionHandler) {
            mutableErrorEvent.emit(consumableOf(errorMapper.toMessage(throwable)))
        }

    fun navigateTo(destination: UserProfileDestination) {
        viewModelScope.launch(exceptionHandler) {
            mutableNavigationEvent.emit(consumableOf(destination))
        }
    }

    fun transitionToUserFriend() {
        viewModelScope.launch(exceptionHandler) {
            // Without a user there is nothing to navigate to, so the call is silently ignored.
            val user = viewModelState.value.user ?: return@launch
            navigateTo(UserProfileDestination.UserFriend(user.userId))
        }
    }
}
