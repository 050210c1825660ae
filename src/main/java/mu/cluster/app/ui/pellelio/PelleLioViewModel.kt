package mu.cluster.app.ui.pellelio

import adjust.AdjustWrapper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.common.Consumable
import app.ui.common.SocialProvider
import cluster.app.data.repository.AccountRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Links the signed-in guest account to a social provider. The screen's taps come in through
 * [onEvent]; the activity collects [events] (what to do next), [authLinkRequest] (which
 * provider's sign-in to start) and [navigation] (the nav host's destination). The work itself is in
 * the extension coroutines of this package (authLinkGoogle, handleFirebaseAuthLinkSuccess, ...).
 */
class PelleLioViewModel(
    internal val accountRepository: AccountRepository,
    internal val adjustWrapper: AdjustWrapper,
) : ViewModel() {

    /** The auth step shows a loading overlay while [isLoading]. */
    data class UiState(val isLoading: Boolean = false)

    /** What the activity does for an event: start a provider's link, show the completion, or leave. */
    enum class Link { TWITTER, FACEBOOK, GOOGLE, APPLE, COMPLETE, GUEST }

    /**
     * The activity sees only link, through events. The event objects themselves never leave the
     * view model.
     */
    sealed class ViewModelEvent(val link: Link) {
        data object Finish : ViewModelEvent(Link.GUEST)
        data object AuthLinkGoogle : ViewModelEvent(Link.GOOGLE)
        data object AuthLinkTwitter : ViewModelEvent(Link.TWITTER)
        data object AuthLinkFacebook : ViewModelEvent(Link.FACEBOOK)
        data object AuthLinkApple : ViewModelEvent(Link.APPLE)
        data object AuthLinkCompleted : ViewModelEvent(Link.COMPLETE)
    }

    /**
     * A destination of the screen's nav host ("PelleLio" intro, "FirebaseAuth" provider buttons).
     * With [popUpTo] set, the back stack is popped up to that route first (itself too when
     * [inclusive]).
     */
    sealed class NavigationTarget(
        val route: String,
        val popUpTo: NavigationTarget? = null,
        val inclusive: Boolean = false,
        val saveState: Boolean = false,
        val singleTop: Boolean = true,
        val restoreState: Boolean = false,
    ) {
        /**
         * This is null unless popUpTo is set. Of the targets here, only PelleLioWithoutBackStack
         * sets it.
         */
        val popUpToRoute: String? get() = popUpTo?.route

        data object PelleLio : NavigationTarget("PelleLio")
        data object FirebaseAuth : NavigationTarget("FirebaseAuth")
        /** Back to the intro as the only entry: the auth step and the old intro are dropped. */
        data object PelleLioWithoutBackStack : NavigationTarget("PelleLio", PelleLio, inclusive = true)
    }

    /** Every coroutine of this view model runs on the main thread and reports failures to [errorState]. */
    internal val dispatcher: CoroutineContext = Dispatchers.Main.immediate + ViewModelExceptionHandler(this)

    internal val uiState = MutableStateFlow(UiState())

    /**
     * There is no replay. A provider requested while the activity is stopped is not delivered
     * later.
     */
    internal val authLinkRequest = MutableSharedFlow<SocialProvider>()

    internal val navigationEvent = MutableSharedFlow<NavigationTarget>()
    /**
     * This is a read-only view. Emitting stays with navigationEvent, which is internal to the
     * module.
     */
    val navigation: SharedFlow<NavigationTarget> = navigationEvent

    internal val viewModelEvent = MutableSharedFlow<ViewModelEvent>()
    /**
     * map runs once per collector, so each collector of events gets the Link of every event
     * emitted while it collects.
     */
    val events: Flow<Link> = viewModelEvent.map { it.link }

    internal val errorEvent = MutableSharedFlow<Consumable<Throwable>>()
    internal val successEvent = MutableSharedFlow<Consumable<Unit>>()
    internal val errorState = MutableStateFlow<Consumable<Throwable>?>(null)

    /**
     * onEvent only forwards to transitionTo and changes no state itself.
     */
    fun onEvent(event: ViewModelEvent) {
        transitionTo(event)
    }

    /**
     * This runs on dispatcher, meaning the main thread with ViewModelExceptionHandler attached, so
     * a failure of the link goes to that handler.
     */
    fun authLinkFacebook() = viewModelScope.launch(dispatcher) { AuthLinkFacebookSuspend(this@PelleLioViewModel).invoke() }

    fun authLinkApple() = viewModelScope.launch(dispatcher) { AuthLinkAppleSuspend(this@PelleLioViewModel).invoke() }

    /** The shared step before any provider's sign-in: the account to link must be the signed-in guest. */
    internal suspend fun prepareAuthLink() {
        validateAccountAnonymous()
    }

    internal suspend fun validateAccountAnonymous() {
        // check throws IllegalStateException with this message when isSignedIn() is false. A
        // caller of prepareAuthLink stops here before any provider sign-in starts.
        check(accountRepository.isSignedIn()) { "No signed-in guest account to link" }
    }

    /**
     * This lets a hand-written Continuation call the suspend validateAccountAnonymous. It returns
     * COROUTINE_SUSPENDED when the call suspends (the continuation is resumed later), otherwise it
     * returns Unit. The cast is unchecked, so the continuation must accept Unit.
     */
    companion object {
        /** Entry of pellelio.ValidateAccountAnonymousContinuation (the compiled form of the call). */
        @Suppress("UNCHECKED_CAST")
        internal fun validateAccountAnonymous(viewModel: PelleLioViewModel, continuation: Continuation<*>): Any? =
            viewModel::validateAccountAnonymous.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
