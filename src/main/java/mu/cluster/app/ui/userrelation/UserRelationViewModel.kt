/*
 * Holds the state of a screen that lists one user's follows and followers in two tabs. The user ID
 * and first tab come from saved-state extras. Construction starts two coroutines that load both
 * lists, and a failure in either becomes a dialog error event. The UI state merges local state
 * with the repositories' cache-empty flags and reports loading until both paging flows are set.
 * Follow, unfollow, navigation, refresh and paging-error handling are delegated to action objects
 * that receive this view model.
 */
package mu.cluster.app.ui.userrelation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.r_2
import app.ui.common.ConsumableEvents
import app.ui.common.ErrorMapper
import app.ui.common.consumableEventOf as consumable
import app.ui.common.Consumable
import app.ui.common.SystemError as ErrorState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import cluster.app.data.repository.AccountRepository
import app.analytics2.AnalyticsScreen
import app.ui.common.BlockedUserItem
import app.ui.common.collectEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ui.userrelation.data.FollowUserAction
import ui.userrelation.data.ShowPagingLoadErrorAction
import ui.userrelation.data.TransitionToAction
import ui.userrelation.data.UnfollowUserAction
import cluster.app.data.repository.UserFollowRepository
import cluster.app.data.repository.UserFollowerRepository
import mu.cluster.app.ui.userrelation.UserRelationViewModelState as UserRelationState2

/**
 * A view model for [UserRelationActivity].
 */
class UserRelationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val errorMapper: ErrorMapper,
    private val navController: r_2,
    val accountRepository: AccountRepository,
    val userFollowRepository: UserFollowRepository,
    val userFollowerRepository: UserFollowerRepository
) : ViewModel() {

    /**
     * Dialog error events; within this class only the exception handler writes them.
     */
    private val errorState = MutableStateFlow(ConsumableEvents.empty<ErrorState>())
    val errorStateFlow: StateFlow<Consumable<ErrorState>> = errorState

    /**
     * Public and mutable, so code holding this view model can push navigation events, which
     * refreshStateAlias re-emits as a plain flow.
     */
    val refreshState = MutableStateFlow(ConsumableEvents.empty<UserRelationAction>())
    val refreshStateFlow: StateFlow<Consumable<UserRelationAction>> = refreshState

    /**
     * Declared above the init block, so it is already set when init passes it to both load
     * coroutines.
     */
    val exceptionHandler = ExceptionHandler(viewModel = this)

    private val actionState = MutableStateFlow(ConsumableEvents.empty<UserRelationAction>())
    val actionStateFlow: StateFlow<Consumable<UserRelationAction>> = actionState

    val uiState = MutableStateFlow(
        UserRelationState2(
            // A missing page index opens the follows tab.
            initialPage = when (savedStateHandle.get<Int>("EXTRA_DATA_INITIAL_PAGE_INDEX")) {
                // A stored index other than null, 0 or 1 throws here, while the view model is
                // being built.
                null, 0 -> UserRelationState.Tab.Following
                1 -> UserRelationState.Tab.Followers
                else -> throw NoWhenBranchMatchedException()
            }
        )
    )
    /**
     * Recomputed whenever the local state or either cache-empty flag changes. For example, both
     * paging flows set and a follows flag of true give ContentIsReady with isUserFollowsCacheEmpty
     * true. Eager sharing starts collecting at construction.
     */
    val uiStateFlow: StateFlow<UserRelationState> =
        combine(
            uiState,
            userFollowRepository.userFollowCacheEmptyFlow(userId = getUserId()),
            userFollowerRepository.userFollowerCacheEmptyFlow(userId = getUserId())
        ) { state, isUserFollowsCacheEmpty, isUserFollowersCacheEmpty ->

            state.copy(
                isUserFollowsCacheEmpty = isUserFollowsCacheEmpty,
                isUserFollowersCacheEmpty = isUserFollowersCacheEmpty
            )
        }
        .map { state ->

            state.toUiState()
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = uiState.value.toUiState()
        )

    init {

        // The two loads run as separate children of viewModelScope, so one failing does not cancel
        // the other; each failure goes to the exception handler.
        viewModelScope
            .launch(context = exceptionHandler) {

                userFollowRepository.loadUserFollows(userId = getUserId())
            }

        viewModelScope
            .launch(context = exceptionHandler) {

                userFollowerRepository.loadUserFollowers(userId = getUserId())
            }
    }

    /**
     * Gives ContentIsReady only when both paging flows are non-null; if either is null, the whole
     * screen shows Loading.
     */
    private fun UserRelationState2.toUiState(): UserRelationState =
        if (userFollowsPagingFlow != null && userFollowersPagingFlow != null) {

            UserRelationState.ContentIsReady(
                initialPage = initialPage,
                userFollowsPagingFlow = userFollowsPagingFlow,
                userFollowersPagingFlow = userFollowersPagingFlow,
                isUserFollowsCacheEmpty = isUserFollowsCacheEmpty,
                isUserFollowersCacheEmpty = isUserFollowersCacheEmpty
            )

        } else {

            UserRelationState.Loading
        }

    /**
     * Reads the extra on each call; a missing ID gives an empty string rather than null.
     */
    private fun getUserId(): String =
        savedStateHandle.get<String>("EXTRA_DATA_USER_ID").orEmpty()

    /**
     * Registers under the CoroutineExceptionHandler key, so passing it as launch context makes it
     * receive the uncaught failures of those coroutines.
     */
    class ExceptionHandler(private val viewModel: UserRelationViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {

            // Maps the failure to a dialog error and publishes it as a new consumable event,
            // replacing the earlier value of errorState.
            viewModel.viewModelScope
                .launch {

                    viewModel.errorState.value =
                        consumable(viewModel.errorMapper.toDialogError(exception))
                }
        }
    }

    /** The user whose follows and followers are listed. */
    @get:JvmName("userIdValue")
    val userId: String get() = getUserId()

    /** The dispatcher the activity starts the first refresh on. */
    val dispatcher get() = accountRepository.dispatcher

    /** Paging load errors, shown once each as a toast. */
    val loadingState = MutableStateFlow(ConsumableEvents.empty<Throwable>())

    /**
     * A cold flow, so each collector starts its own collection of loadingState.
     */
    val loadingStateAlias: Flow<Throwable> = flow { loadingState.collectEvents { emit(it) } }

    /** Navigation requests, each handled once by the activity. */
    val refreshStateAlias: Flow<UserRelationAction> = flow { refreshState.collectEvents { emit(it) } }

    /**
     * Each operation below builds a new action object with this view model and runs it once; the
     * initial refresh, follow and unfollow are suspend calls.
     */
    suspend fun initialRefresh() = InitialRefreshAction(this).run()

    fun transitionTo(destination: UserRelationAction) = TransitionToAction(this, destination).execute()

    suspend fun followUser(screen: AnalyticsScreen, targetUser: BlockedUserItem) =
        FollowUserAction(this, screen, targetUser).execute()

    suspend fun unfollowUser(screen: AnalyticsScreen, targetUser: BlockedUserItem) =
        UnfollowUserAction(this, screen, targetUser).execute()

    /**
     * Passes a paging load error to ShowPagingLoadErrorAction.
     */
    fun handleError(error: Throwable) = ShowPagingLoadErrorAction(this, error).execute()
}
