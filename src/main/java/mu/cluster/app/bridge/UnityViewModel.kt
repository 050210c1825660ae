/*
 * Bridges an embedded Unity process and the Android host screen. It signs in to Firebase with a
 * custom token, sends Unity an initialization message over Bridge, then handles each message Unity
 * sends back in inroomBridgeOutMessageHandling, turning it into a navigation event on
 * transitionFlow, Crashlytics keys, a coin-item or billing reply, an Adjust record or an overlay
 * change. A billing request becomes a PurchaseCC destination; the host then calls purchaseCC, and
 * results come back through purchaseCheck, onPurchasesUpdated and handlePurchases as a billing
 * response to Unity. Picture-in-picture flags, portal ids, the initialized user id and the overlay
 * state in viewModelState are shared between these calls. initialize must run before loggedInCheck
 * because initializedUserId is lateinit.
 */
package mu.cluster.app.bridge

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.common.ClientDependencies
import app.ui.common.InAppPurchaseClient
import adjust.AdjustWrapper
import app.analytics2.Analytics
import app.analytics2.RoomEntryTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import mu.cluster.app.bridge.proto.BillingResultCode
import mu.cluster.app.bridge.proto.ImsgBillingResponse
import mu.cluster.app.bridge.proto.ImsgCoinItemResponse
import mu.cluster.app.bridge.proto.ImsgInitializeAvatarSelection
import mu.cluster.app.bridge.proto.ImsgInitializeEntry
import mu.cluster.app.bridge.proto.InMessage
import mu.cluster.app.bridge.proto.InitializationData
import mu.cluster.app.bridge.proto.OmsgTrackAdjustEvent
import mu.cluster.app.bridge.proto.OutMessage
import mu.cluster.app.bridge.proto.OutMessage.MsgCase
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.PictureInPictureStateRepository
import app.ui.common.PurchasesQuery
import mu.cluster.app.data.db.entity.PictureInPictureStateEntity
import cluster.app.data.repository.SubProcessAdjustEventRepository
import app.error.UnauthorizedException
import crashlytics.ClusterCrashlytics

/**
 * inAppPurchaseClientProvider is read only while building inAppPurchaseClient, so it is not kept
 * as a field.
 */
class UnityViewModel(
    app: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val pictureInPictureStateRepository: PictureInPictureStateRepository,
    private val accountRepository: AccountRepository,
    private val subProcessAdjustEventRepository: SubProcessAdjustEventRepository,
    private val clusterCrashlytics: ClusterCrashlytics,
    private val adjustWrapper: AdjustWrapper,
    private val roomEntryTracker: RoomEntryTracker,
    inAppPurchaseClientProvider: ClientDependencies,
) : AndroidViewModel(app) {
    companion object {
        private const val TAG = "UnityViewModel"
    }

    /**
     * Navigation requests emitted on transitionFlow for the host to act on. StartPictureInPicture
     * and PurchaseCC carry values Unity sent, ShareImage carries the photo path and text, and
     * Finish follows Unity's exit notice.
     */
    sealed class Destination {
        data class StartPictureInPicture(val canPutPortal: Boolean) : Destination()
        data class PurchaseCC(val storeProductId: String) : Destination()
        data class ShareImage(val filePath: String, val text: String) : Destination()
        data object Finish : Destination()
    }

    /**
     * With no replay and no buffer, an error emitted while nothing collects is dropped, so the
     * host must already be collecting for failures to be seen.
     */
    private val _systemErrorFlow = MutableSharedFlow<Throwable>()
    val systemErrorFlow: SharedFlow<Throwable> = _systemErrorFlow

    /**
     * Shared handler for most launches in this class. The handler is not a suspending context, so
     * it starts a new coroutine to re-emit the failure on systemErrorFlow.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        viewModelScope.launch {
            _systemErrorFlow.emit(e)
        }
    }

    var isInPictureInPictureMode = false
        private set

    var canPutPortal = false
        private set

    fun updateCanPutPortal(canPutPortal: Boolean) {
        this.canPutPortal = canPutPortal
    }

    /**
     * Any change of mode, entering or leaving, deletes every stored picture-in-picture row. A new
     * row is written only later, by pictureInPictureStateUpdate, and only while this flag is true.
     */
    fun updateIsInPictureInPictureMode(isInPictureInPictureMode: Boolean) {
        this.isInPictureInPictureMode = isInPictureInPictureMode
        viewModelScope.launch(exceptionHandler) {
            withContext(pictureInPictureStateRepository.dispatcher) {
                pictureInPictureStateRepository.dao.deleteAll()
            }
        }
    }

    /**
     * Both portal ids start empty and the reset methods set them back to empty; nothing else in
     * this class reads them.
     */
    var portalRoomId: String = ""
        private set

    var portalWrsId: String = ""
        private set

    fun updatePortalRoomId(portalRoomId: String) {
        this.portalRoomId = portalRoomId
    }

    fun updatePortalWrsId(portalWrsId: String) {
        this.portalWrsId = portalWrsId
    }

    fun resetPortalRoomId() {
        this.updatePortalRoomId("")
    }

    fun resetPortalWrsId() {
        this.updatePortalWrsId("")
    }

    /**
     * Set by the first loggedInCheck, so the tracking hash and Crashlytics user id are set from
     * the account only on that first check.
     */
    private var isTrackerInitialized = false

    private val viewModelState = MutableStateFlow(
        UnityViewModelState()
    )

    /**
     * Started eagerly so it holds the mapped state from creation even with no collector. The
     * initial value maps the starting state, so readers never see a missing value.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())

    private val _transitionFlow = MutableSharedFlow<Destination>()
    val transitionFlow: SharedFlow<Destination> = _transitionFlow

    /**
     * Assigned by initialize and compared in loggedInCheck. Calling loggedInCheck first throws
     * UninitializedPropertyAccessException inside its coroutine, which exceptionHandler routes to
     * systemErrorFlow.
     */
    private lateinit var initializedUserId: String

    /**
     * retry re-runs purchaseCheck. trackPurchase records a sub-process Adjust event keyed by this
     * process id, with the purchase's price, currency and unique id.
     */
    private val inAppPurchaseClient = InAppPurchaseClient(
        context = inAppPurchaseClientProvider.context,
        apiClientWrapper = inAppPurchaseClientProvider.apiClientWrapper,
        // Purchase updates are picked up through purchaseCheck instead
        libraryInfoCallback = { _, _ -> },
        crashlytics = inAppPurchaseClientProvider.clusterCrashlytics,
        retry = { purchaseCheck() },
        trackPurchase = { purchase ->
            subProcessAdjustEventRepository.recordSubProcessAdjustEvent(
                adjustWrapper.processId,
                purchase.priceAmount,
                purchase.currencyCode,
                purchase.uniqueId,
            )
            Log.d(TAG, "Created sub-process adjust event: ${adjustWrapper.processId}, revenue: ${purchase.priceAmount}, currency: ${purchase.currencyCode}, orderId: ${purchase.uniqueId}")
        }
    )

    /**
     * Emitting inside a coroutine lets callers return at once. The flow has no replay, so a
     * destination sent while no collector is active is lost.
     */
    fun transitionTo(destination: Destination) = viewModelScope.launch(exceptionHandler) {
        _transitionFlow.emit(destination)
    }

    /**
     * Both room-entry variants build an ImsgInitializeEntry with the same init data; the craft
     * variant also sets the play-mode flag. Welcome builds an avatar-selection message whose
     * deeplink falls back to an empty string when null. The portal-creation variants are rejected
     * with IllegalArgumentException.
     */
    private fun buildInMessage(
        args: UnityActivityArgs,
        buildSettingsUrlsafeBase64: String
    ): InMessage {
        val initData = InitializationData.newBuilder()
            .setFirebaseCustomToken(args.customToken)
            .setBuildSettingsUrlsafeBase64(buildSettingsUrlsafeBase64)
        return when (args) {
            is UnityActivityArgs.RoomEntry -> InMessage.newBuilder()
                .setInitializeEntry(
                    ImsgInitializeEntry.newBuilder()
                        .setInitData(initData)
                        .setWrsId(args.wrsId)
                        .setRoomId(args.roomId)
                        .setAvatarId(args.avatarId)
                        .build()
                )
                .build()

            is UnityActivityArgs.CraftRoomEntry -> InMessage.newBuilder()
                .setInitializeEntry(
                    ImsgInitializeEntry.newBuilder()
                        .setInitData(initData)
                        .setWrsId(args.wrsId)
                        .setRoomId(args.roomId)
                        .setAvatarId(args.avatarId)
                        .setEnablePlayModeOnCraftEntry(args.enablePlayModeOnCraftEntry)
                        .build()
                )
                .build()

            is UnityActivityArgs.Welcome -> InMessage.newBuilder()
                .setInitializeAvatarSelection(
                    ImsgInitializeAvatarSelection.newBuilder()
                        .setInitData(initData)
                        .setDeeplink(args.deeplink?.toString() ?: "")
                        .build()
                )
                .build()

            is UnityActivityArgs.WrsPortalCreation,
            is UnityActivityArgs.RoomPortalCreation -> throw IllegalArgumentException("Unknown entry: $args")
        }
    }

    /**
     * buildInMessage runs before the coroutine starts, so portal-creation args throw straight to
     * the caller. Unity gets the message only after the custom-token sign-in completes; a failed
     * sign-in skips both the send and trackRoomEntry and surfaces on systemErrorFlow.
     */
    fun initialize(args: UnityActivityArgs, buildSettingsUrlsafeBase64: String) {
        val bridgeInMessage = buildInMessage(args, buildSettingsUrlsafeBase64)
        val customToken = args.customToken
        initializedUserId = args.userId
        viewModelScope.launch(exceptionHandler) {
            val auth = FirebaseAuth.getInstance()
            auth.signInWithCustomToken(customToken).await()
            Bridge.sendImsg(bridgeInMessage)
            trackRoomEntry(args)
        }
    }

    /**
     * Runs once for each message from Unity. Each branch only sets Crashlytics keys or schedules
     * work, so the call returns quickly.
     */
    fun inroomBridgeOutMessageHandling(omsg: OutMessage) {
        when (omsg.msgCase) {
            // Tags later crash reports with the current world and room; NOTIFY_EXIT clears both
            // keys before asking the host to finish.
            MsgCase.NOTIFY_ENTRY -> {
                val wrsId = omsg.notifyEntry.wrsId
                FirebaseCrashlytics.getInstance().setCustomKey("wrsId", wrsId)
                val roomId = omsg.notifyEntry.roomId
                FirebaseCrashlytics.getInstance().setCustomKey("roomId", roomId)
            }

            MsgCase.NOTIFY_EXIT -> {
                FirebaseCrashlytics.getInstance().setCustomKey("wrsId", "")
                FirebaseCrashlytics.getInstance().setCustomKey("roomId", "")
                transitionTo(Destination.Finish)
            }

            MsgCase.NATIVE_DEFAULT_SHARE -> {
                val photoPath = omsg.nativeDefaultShare.photoPath
                val text = omsg.nativeDefaultShare.text
                transitionTo(Destination.ShareImage(filePath = photoPath, text = text))
            }

            MsgCase.NOTIFY_PICTURE_IN_PICTURE_START -> {
                transitionTo(
                    Destination.StartPictureInPicture(
                        canPutPortal = omsg.notifyPictureInPictureStart.canPutPortal
                    )
                )
            }

            // Replies are sent asynchronously from the launched coroutine, not from this call.
            MsgCase.COIN_ITEM_REQUEST -> {
                responseCoinItems()
            }

            MsgCase.BILLING_REQUEST -> {
                transitionTo(Destination.PurchaseCC(requireNotNull(omsg.billingRequest.storeProductId)))
            }

            // createAdjustEvent only launches the work, so this log line runs before the event is
            // stored.
            MsgCase.TRACK_ADJUST_EVENT -> {
                createAdjustEvent(omsg.trackAdjustEvent).also {
                    Log.d(TAG, "Tracking adjust event: ${omsg.trackAdjustEvent.adjustEventToken}")
                }
            }

            MsgCase.HIDE_LOADING_OVERLAY -> {
                hideOverlay()
            }

            else -> Log.d(TAG, "Unhandled msg from unity: ${omsg.msgCase}")
        }
    }

    /**
     * If the current account differs from the one given to initialize, the user counts as logged
     * out: an UnauthorizedException goes to systemErrorFlow, onLogout runs and tracking identity
     * is cleared. The tracker check is separate, so on a first call initialized with user A while
     * B is current, the ids are cleared and then set to B's hash and id.
     */
    fun loggedInCheck(onLogout: () -> Unit) = viewModelScope.launch(exceptionHandler) {
        val currentAccount = accountRepository.getCurrentAccount()
        if (currentAccount.userId != initializedUserId) {
            _systemErrorFlow.emit(UnauthorizedException("logout"))
            onLogout.invoke()
            Analytics.EventTracker.setTrackingHash("")
            clusterCrashlytics.setUserId("")
        }

        val shouldInitialize = !isTrackerInitialized
        if (shouldInitialize) {
            Analytics.EventTracker.setTrackingHash(currentAccount.trackingHash)
            clusterCrashlytics.setUserId(currentAccount.userId)
            isTrackerInitialized = true
        }
    }

    /**
     * Stores the current canPutPortal only while in picture-in-picture mode; otherwise it does
     * nothing.
     */
    fun pictureInPictureStateUpdate() = viewModelScope.launch(exceptionHandler) {
        if (isInPictureInPictureMode) {
            withContext(pictureInPictureStateRepository.dispatcher) {
                pictureInPictureStateRepository.dao.upsertInTransaction(
                    PictureInPictureStateEntity.create(canPutPortal = canPutPortal)
                )
            }
        }
    }

    /**
     * Both room-entry variants log the world id and origin, then fire an Adjust event, using the
     * wrapper's default token when the args token is empty. Welcome logs an entry with an empty
     * world id and fires no Adjust event. The other variants track nothing.
     */
    private fun trackRoomEntry(args: UnityActivityArgs) {
        when (args) {
            is UnityActivityArgs.CraftRoomEntry -> {
                roomEntryTracker.trackRoomEntry(args.wrsId, args.roomEntryOriginPoint)
                AdjustWrapper.trackEvent(args.adjustEventToken.ifEmpty {
                    adjustWrapper.defaultEventToken
                })
            }

            is UnityActivityArgs.Welcome -> {
                roomEntryTracker.trackRoomEntry("", args.roomEntryOriginPoint)
            }

            is UnityActivityArgs.RoomEntry -> {
                roomEntryTracker.trackRoomEntry(args.wrsId, args.roomEntryOriginPoint)
                AdjustWrapper.trackEvent(args.adjustEventToken.ifEmpty {
                    adjustWrapper.defaultEventToken
                })
            }

            else -> {}
        }
    }

    /**
     * If the token fetch or item query fails, the handler still answers Unity with a coin-item
     * response that has no items and inMaintenance cleared. The error does not go to
     * systemErrorFlow.
     */
    private fun responseCoinItems() = viewModelScope.launch(
        CoroutineExceptionHandler { _, _ ->
            Bridge.sendImsg(
                InMessage.newBuilder().setCoinItemResponse(
                    ImsgCoinItemResponse.newBuilder().clearInMaintenance()
                ).build()
            )
        }
    ) {
        val itemList = inAppPurchaseClient.getCoinItems(getIdToken())
        Bridge.sendImsg(
            InMessage.newBuilder().setCoinItemResponse(
                ImsgCoinItemResponse.newBuilder().addAllItems(itemList)
            ).build()
        )
    }

    /**
     * Only starts the store flow, and results are not read here. A failure to launch is reported
     * to Unity as an ERROR billing response.
     */
    fun purchaseCC(activity: Activity, productId: String) = viewModelScope.launch(
        CoroutineExceptionHandler { _, _ ->
            sendImsgBillingResponse(BillingResultCode.ERROR)
        }
    ) {
        inAppPurchaseClient.launchPurchaseFlow(activity, productId)
    }

    /**
     * Queries current purchases and passes the result to onPurchasesUpdated. It returns the Job so
     * callers, including the client's retry callback, can wait on it or cancel it.
     */
    fun purchaseCheck(): Job = viewModelScope.launch(
        CoroutineExceptionHandler { _, _ ->
            sendImsgBillingResponse(BillingResultCode.ERROR)
        }
    ) {
        val purchasesQuery = PurchasesQuery(inAppPurchaseClient)()
        onPurchasesUpdated(
            billingResult = purchasesQuery.billingResult,
            purchasesList = purchasesQuery.purchasesList,
        )
    }

    /**
     * Hides the overlay after timeoutMs (15 seconds by default) even if Unity never sends
     * HIDE_LOADING_OVERLAY. The finally block also hides it when this job alone is cancelled, but
     * not once viewModelScope itself is cancelled. Hiding twice is harmless.
     */
    fun ensureHidingOverlay(
        timeoutMs: Long = 15_000L,
    ) = viewModelScope.launch(exceptionHandler) {
        try {
            withContext(ioDispatcher) {
                delay(timeoutMs)
            }
        } finally {
            hideOverlay()
        }
    }

    /**
     * Copies the current state with overlayEnabled false. Emitting an equal state again gives
     * uiState collectors no new value.
     */
    private fun hideOverlay() = viewModelScope.launch(exceptionHandler) {
        val newState = viewModelState.value.copy(overlayEnabled = false)
        viewModelState.emit(newState)
    }

    /**
     * For example, OK becomes SUCCESS and goes on to the server step, USER_CANCELED sends
     * USER_CANCELLED at once, and any other code sends ERROR without touching purchasesList.
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchasesList: List<Purchase>,
    ) {
        val resultCode = when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> BillingResultCode.SUCCESS
            BillingClient.BillingResponseCode.USER_CANCELED -> BillingResultCode.USER_CANCELLED
            else -> BillingResultCode.ERROR
        }
        when (resultCode) {
            // Only a successful query reaches handlePurchases. A failed token fetch or a throwing
            // handlePurchases becomes an ERROR response through this handler.
            BillingResultCode.SUCCESS -> viewModelScope.launch(
                CoroutineExceptionHandler { _, _ ->
                    sendImsgBillingResponse(BillingResultCode.ERROR)
                }
            ) {
                // Processing result: 1 maps to success, 2 to pending, anything else to error
                val result =
                    when (inAppPurchaseClient.handlePurchases(getIdToken(), purchasesList)) {
                        1 -> BillingResultCode.SUCCESS
                        2 -> BillingResultCode.PENDING
                        else -> BillingResultCode.ERROR
                    }
                sendImsgBillingResponse(result)
            }

            BillingResultCode.USER_CANCELLED -> {
                sendImsgBillingResponse(BillingResultCode.USER_CANCELLED)
            }

            else -> {
                sendImsgBillingResponse(BillingResultCode.ERROR)
            }
        }
    }

    /**
     * Failures are logged and recorded in Crashlytics instead of going to systemErrorFlow.
     */
    private fun createAdjustEvent(omsg: OmsgTrackAdjustEvent) =
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(TAG, Log.getStackTraceString(e))
            clusterCrashlytics.recordException(e)
        }) {
            subProcessAdjustEventRepository.createAdjustEvent(omsg.adjustEventToken)
        }

    /**
     * Throws UnauthorizedException when no user is signed in or the token is null. forceRefresh
     * defaults to false, so Firebase may return a cached token.
     */
    private suspend fun getIdToken(forceRefresh: Boolean = false): String {
        val token = FirebaseAuth.getInstance().currentUser
            ?.getIdToken(forceRefresh)
            ?.await()
            ?.token
            ?: throw UnauthorizedException()
        return token
    }

    /**
     * Sends on whatever thread calls it, including the exception handlers above.
     */
    private fun sendImsgBillingResponse(code: BillingResultCode) {
        Bridge.sendImsg(
            InMessage.newBuilder().setBillingResponse(ImsgBillingResponse.newBuilder().setCode(
                code
            )).build()
        )
    }
}
