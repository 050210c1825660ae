/*
 * Builds the main screen's state and one-shot events, and runs the suspend actions the screen
 * triggers. A local MutableStateFlow is merged with the observed account, account extra, ban flag
 * and unread inbox count into one eagerly shared uiState. Navigation, dialog, spinner and snackbar
 * signals travel either as shared-flow emissions or as Consumable values held in state flows. The
 * suspend functions fetch the home room, tracking identifiers and coin balance; they throw when a
 * response fails successOrThrow, so callers own their error handling. refreshCoins writes into
 * viewModelState, and uiState then republishes the new balance.
 */
package mu.cluster.app.ui.main

import app.analytics2.Analytics
import app.analytics2.Destination
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import app.ui.common.SnackbarMessageSpec
import mu.cluster.app.ui.main.MainDestination2.BottomNavItem
import app.ui.common.PermissionChecker as PostNotificationPermissionVerifier
import app.ui.common.PostponeSnackbarBroker
import app.ui.common.SnackbarMessage
import crashlytics.ClusterCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mu.cluster.api.models.CraftCreationPayload
import mu.cluster.api.models.HomeWorldType
import mu.cluster.api.models.PostCreateRoomWorldRoomSetPayload
import mu.cluster.api.models.PostTrackingPayload
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.CraftRepository
import cluster.app.data.repository.MessageRepository
import cluster.app.data.repository.NotificationInboxUnreadRepository
import cluster.app.data.repository.PictureInPictureStateRepository
import mu.cluster.app.model.successOrThrow
import app.data.panama.PanamaTracker

/**
 * Dependencies are injected; the last two are only read while the flows are built and are not kept
 * as properties.
 */
class MainViewModel(
    private val application: Application,
    internal val apiClientWrapper: ApiClientWrapper,
    internal val accountRepository: AccountRepository,
    private val craftRepository: CraftRepository,
    val pictureInPictureStateRepository: PictureInPictureStateRepository,
    internal val messageRepository: MessageRepository,
    private val clusterCrashlytics: ClusterCrashlytics,
    val postNotificationPermissionVerifier: PostNotificationPermissionVerifier,
    internal val panamaTracker: PanamaTracker,
    notificationInboxUnreadRepository: NotificationInboxUnreadRepository,
    postponeSnackbarBroker: PostponeSnackbarBroker
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * throwable emitted while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<Throwable>()
    val eventFlow = eventChannel

    /**
     * Forwards uncaught failures from coroutines launched with this handler, such as navigate, to
     * eventFlow. A new coroutine is launched because the handler cannot suspend to emit.
     */
    internal val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        viewModelScope.launch {
            eventChannel.emit(value = throwable)
        }
    }
    /**
     * Sends failures to crash reporting instead of to the screen.
     */
    internal val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        clusterCrashlytics.sendException(throwable)
    }

    internal val navChannel = MutableSharedFlow<MainDestination>()
    val navFlow = navChannel

    /**
     * Both observers are tied to account id 1L. distinctUntilChanged stops identical rows from
     * triggering a recombination.
     */
    private val account = accountRepository.accountDao.observeAccountById(1L).distinctUntilChanged()
    private val accountExtra = accountRepository.accountExtraDao.observeByAccountId(1L).distinctUntilChanged()
    internal val viewModelState = MutableStateFlow(MainViewModelState())
    /**
     * combine emits only after all five sources have emitted once, so until then uiState holds the
     * initialValue built from viewModelState's defaults. Eager sharing starts collecting at
     * construction, before any UI subscribes.
     */
    val uiState = combine(
        flow = viewModelState,
        flow2 = account,
        flow3 = accountExtra,
        flow4 = accountRepository.getBannedAccount(),
        flow5 = notificationInboxUnreadRepository.unreadCount,
        transform = { state, account, accountExtra, isBanned, inboxUnreadCount ->
            state.copy(
                account = account,
                accountExtra = accountExtra,
                isBanned = isBanned,
                inboxUnreadCount = inboxUnreadCount,
            )
        }
    ).map { state ->
        ContentReadyState(
            account = state.account,
            accountExtra = state.accountExtra,
            isBanned = state.isBanned,
            coinBalance = state.coinBalance,
            inboxUnreadCount = state.inboxUnreadCount,
            startActiveNavRoute = state.startActiveNavRoute,
            isOverlayLoading = state.isOverlayLoading,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = viewModelState.value.let { state ->
            ContentReadyState(
                account = state.account,
                accountExtra = state.accountExtra,
                isBanned = state.isBanned,
                coinBalance = state.coinBalance,
                inboxUnreadCount = state.inboxUnreadCount,
                startActiveNavRoute = state.startActiveNavRoute,
                isOverlayLoading = state.isOverlayLoading,
            )
        }
    )

    internal val snackbarChannel = MutableSharedFlow<Unit>()
    val snackbarFlow = snackbarChannel

    /**
     * Each of these state flows starts empty, so a new collector receives nothing to act on until
     * a real value is set.
     */
    internal val activeNavRouteState = MutableStateFlow<Consumable<BottomNavItem>>(ConsumableEvents.empty())
    val activeNavRouteFlow = activeNavRouteState

    internal val dialogState = MutableStateFlow<Consumable<Unit>>(ConsumableEvents.empty())
    val dialogStateFlow = dialogState

    internal val spinnerState = MutableStateFlow<Consumable<MainIntent>>(ConsumableEvents.empty())
    val spinnerStateFlow = spinnerState

    val snackbarSource = MutableStateFlow<Consumable<SnackbarMessageSpec>>(ConsumableEvents.empty())
    /**
     * Keeps only the latest spec from either the local source or the broker. Because
     * snackbarSource is a state flow, its current empty value is emitted as soon as collection
     * starts.
     */
    val snackbarState = merge(snackbarSource, postponeSnackbarBroker.publishedFlow { it as? SnackbarMessageSpec }).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ConsumableEvents.empty()
    )

    /**
     * Opens a room of the user's home world, creating a home craft from the first template
     * when the home world is not a craft yet.
     */
    suspend fun createHomeWorld(): MainDestination {
        // A failed response throws here, and nothing further runs.
        val home = apiClientWrapper.getHome().successOrThrow().homeWorld
        // An existing craft home is reused. Any other type leads to a new home craft being
        // created, and its id is used.
        val craftId = when (home.worldRoomSetType) {
            HomeWorldType.WorldRoomSetType.CRAFT -> home.worldRoomSetId
            else -> {
                // Takes the first template from the repository without choosing among them.
                val template = craftRepository.getCraftTemplates().first()
                val displayName = accountRepository.getAccount().displayName
                // The default name comes from a string resource formatted with the account's
                // display name.
                craftRepository.createCraft(
                    name = application.getString(mu.cluster.app.R.string.home_craft_default_name).format(
                        displayName,
                    ),
                    templateId = template.id,
                    useType = CraftCreationPayload.CraftUseType.HOME,
                )
            }
        }
        // A room is requested with the HOME server type for either craft id.
        val response = apiClientWrapper.createRoom(
            craftId,
            PostCreateRoomWorldRoomSetPayload(serverType = PostCreateRoomWorldRoomSetPayload.ServerType.HOME),
        ).successOrThrow()
        return MainDestination.HomeDetail(response.roomId, Destination.DrawerHome)
    }

    suspend fun postTrackingInfo() {
        val advertisingInfo = getAdvertisingInfo()
        // The first argument inverts the ad-tracking limit: when isLimitAdTrackingEnabled is true,
        // false is sent.
        val postTrackingIdPayload = PostTrackingPayload(!advertisingInfo.isLimitAdTrackingEnabled, advertisingInfo.id)
        apiClientWrapper.postTrackingId(postTrackingIdPayload).successOrThrow()
    }

    suspend fun refreshCoins() {
        val response = apiClientWrapper.getCoinAccounting().successOrThrow()
        // Copying keeps every other field. Emitting the new state makes uiState recombine with the
        // updated balance.
        viewModelState.emit(viewModelState.value.copy(coinBalance = response.current.balanceSummary.total))
    }

    suspend fun syncTrackingHash() {
        val account = accountRepository.getAccount()
        // Analytics and crash reporting are both tagged from the same stored account.
        Analytics.setTrackingHash(account.trackingHash)
        clusterCrashlytics.setUserId(account.userId)
    }

    /**
     * The advertising ID lookup blocks, so it runs on the IO dispatcher rather than the caller's
     * thread.
     */
    suspend fun getAdvertisingInfo(): AdvertisingIdClient.Info = withContext(Dispatchers.IO) {
        AdvertisingIdClient.getAdvertisingIdInfo(application)
    }

    /**
     * Fire-and-forget. Emission waits for collectors, a destination sent with none collecting is
     * lost, and failures reach eventFlow through exceptionHandler.
     */
    fun navigate(destination: MainDestination) {
        viewModelScope.launch(exceptionHandler) {
            navChannel.emit(destination)
        }
    }
}
