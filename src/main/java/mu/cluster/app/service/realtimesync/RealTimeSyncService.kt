/*
 * Android service that keeps one real-time sync web socket and fans its messages out to five sync
 * handlers. onCreate builds the dispatcher and starts each handler's collector. onStartCommand
 * stores the params and starts a single ConnectionRunner loop. The listener decodes each message
 * into a state and launches update only for handlers whose revision differs from the previous
 * state. The listener and the runner share connected, webSocket and the cached token and endpoint.
 */
package mu.cluster.app.service.realtimesync

import android.content.Intent
import android.os.Build
import androidx.lifecycle.lifecycleScope
import crashlytics.ClusterCrashlytics
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.common.LocalPushSender
import mu.cluster.api.models.RemoteConfigResponse
import mu.cluster.api.models.TokenPostResponse
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import cluster.app.data.repository.MessageRepository
import cluster.app.data.repository.NotificationInboxUnreadRepository
import mu.cluster.app.model.RealTimeSyncParams
import mu.cluster.app.model.successOrThrow
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import syncdispatch.RealTimeSyncServiceBase
import app.realtimesync.FriendApprovalCoroutine
import app.realtimesync.FriendApprovalRevisionSelector
import app.realtimesync.FriendRequestCoroutine
import app.realtimesync.FriendRequestRevisionSelector
import app.realtimesync.InAppBodyText
import app.realtimesync.MessageRevisionSelector
import app.realtimesync.MessageStoreCoroutine
import app.realtimesync.MessageSyncCoroutine
import app.realtimesync.NotificationBodyText
import app.realtimesync.NotificationInboxCoroutine
import app.realtimesync.NotificationInboxRevisionSelector
import app.realtimesync.PushNotificationCoroutine
import app.realtimesync.PushNotificationEmptyCoroutine
import app.realtimesync.PushNotificationRevisionSelector
import app.realtimesync.RealtimeSyncCollector
import app.realtimesync.RealtimeSyncLocalPush as NotifyingSyncEventHandler
import app.realtimesync.RevisionSyncFactory as SimpleSyncEventHandler
import app.realtimesync.SyncHandlerFactory as SyncEventHandler
import app.realtimesync.SyncSourceHolder as RealtimeSyncDispatcher
import app.realtimesync.update
import app.sync.SyncState as RealtimeSyncEvent

class RealTimeSyncService : RealTimeSyncServiceBase() {

    @Inject
    lateinit var apiClientWrapper: ApiClientWrapper

    @Inject
    lateinit var localPushSender: LocalPushSender

    @Inject
    lateinit var clusterCrashlytics: ClusterCrashlytics

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var notificationInboxUnreadRepository: NotificationInboxUnreadRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Set only in onStartCommand, which runs after onCreate, so onCreate reads it through a
     * provider lambda.
     */
    lateinit var realTimeSyncParams: RealTimeSyncParams
    var webSocket: WebSocket? = null
    /**
     * Written by the listener callbacks and read by ConnectionRunner to decide whether to
     * reconnect.
     */
    var connected = false

    val webSocketListener: WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            connected = true
            // Uses exceptionHandler so a failed postSyncCurrent is reported to crashlytics instead
            // of crashing the service.
            lifecycleScope.launch(exceptionHandler) {
                OnOpenHandler(this@RealTimeSyncService).run()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // The text frame carries base64url-encoded bytes, which are decoded before parsing.
            val event = RealtimeSyncEvent.parseFromBytes(Base64.getUrlDecoder().decode(text))
            val dispatcher = realtimeSyncDispatcher
            val lastEvent = dispatcher.state
            // The first message only becomes the baseline and runs no handler. The dispatcher
            // outlives reconnects, so later sockets compare against the last state seen.
            if (lastEvent != null) {
                // Only handlers whose key changed since the previous event are run.
                dispatcher.sources
                    .filter { it.getRevision(lastEvent) != it.getRevision(event) }
                    .forEach { handler ->
                        handler.lifecycleOwner.lifecycleScope.launch(handler.exceptionHandler) {
                            update(handler, event)
                        }
                    }
            }
            // Stored after launching, so the next message is compared with this one. For example,
            // a message revision of 4 followed by 5 runs only the message handler.
            dispatcher.state = event
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // A clean close from the server also lets ConnectionRunner reconnect.
            connected = false
            // Releases the current socket so ConnectionRunner opens a fresh one on its next tick.
            this@RealTimeSyncService.webSocket?.cancel()
        }

        // Covers handshake errors, dropped connections and missed pings alike.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connected = false
            this@RealTimeSyncService.webSocket?.cancel()
        }
    }

    var tokenResponse: TokenPostResponse? = null

    /**
     * Reuses a cached token until one hour after its creation. A token created at 10:00 is
     * returned until just before 11:00, and after that a new one is requested. Request errors and
     * a wrong response type propagate to ConnectionRunner's catch.
     */
    suspend fun fetchToken(): String {
        tokenResponse?.let {
            // A token is reused for one hour after its creation.
            if (it.createdAt.plusHours(1).isAfter(ZonedDateTime.now().toOffsetDateTime())) {
                return it.token
            }
        }

        tokenResponse = apiClientWrapper.getWebSocketToken().successOrThrow() as TokenPostResponse
        return checkNotNull(tokenResponse).token
    }

    var webSocketEndpoint: String? = null

    /**
     * The endpoint comes from remote config on first use and stays cached for the service's
     * lifetime.
     */
    suspend fun fetchWebSocketEndpoint(): String {
        webSocketEndpoint?.let {
            return it
        }

        webSocketEndpoint = (apiClientWrapper.getRemoteConfig().successOrThrow() as RemoteConfigResponse)
            .realtimeSyncWebSocketEndpoint
        return checkNotNull(webSocketEndpoint)
    }

    /**
     * A ping every five minutes makes OkHttp fail the socket when pongs stop, which reaches
     * onFailure.
     */
    val httpClient = OkHttpClient().newBuilder().apply {
        pingInterval(
            Duration.ofMinutes(5).toMillis(), TimeUnit.MILLISECONDS
        )
    }.build()

    /**
     * Shared by the connection loop and the onOpen launch. It records uncaught coroutine
     * exceptions to crashlytics.
     */
    val exceptionHandler = ExceptionHandler()

    /**
     * Assigned in onCreate before any socket exists, so onMessage can rely on it.
     */
    lateinit var realtimeSyncDispatcher: RealtimeSyncDispatcher
    var connectionJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        // Defers the read of realTimeSyncParams. Reading it here would throw, because the lateinit
        // is not set yet.
        val realTimeSyncParamsProvider = { realTimeSyncParams }
        // The first two handlers also get localPushSender, a body text and a second coroutine
        // factory. The last three only pair a revision selector with one coroutine.
        val handlers = arrayOf<SyncEventHandler<*>>(
            NotifyingSyncEventHandler(
                this,
                localPushSender,
                7,
                NotificationBodyText,
                PushNotificationRevisionSelector,
                { id -> apiClientWrapper.PushNotificationCoroutine(id) },
                { PushNotificationEmptyCoroutine() }
            ),
            NotifyingSyncEventHandler(
                this,
                localPushSender,
                2,
                InAppBodyText,
                MessageRevisionSelector,
                { messageId ->
                    apiClientWrapper.MessageSyncCoroutine(messageRepository, realTimeSyncParamsProvider, messageId)
                },
                { messageRepository.MessageStoreCoroutine() }
            ),
            SimpleSyncEventHandler(
                FriendRequestRevisionSelector,
                { accountRepository.FriendRequestCoroutine() }
            ),
            SimpleSyncEventHandler(
                FriendApprovalRevisionSelector,
                { accountRepository.FriendApprovalCoroutine() }
            ),
            SimpleSyncEventHandler(
                NotificationInboxRevisionSelector,
                { notificationInboxUnreadRepository.NotificationInboxCoroutine() }
            )
        )

        realtimeSyncDispatcher = RealtimeSyncDispatcher(this, exceptionHandler, *handlers)
        for (handler in realtimeSyncDispatcher.sources) {
            // Starts one collector per handler for the whole lifecycle of its owner.
            handler.lifecycleOwner.lifecycleScope.launch(handler.exceptionHandler) {
                RealtimeSyncCollector(handler)
            }
        }
    }

    // Called when service is stopped.
    override fun onDestroy() {
        super.onDestroy()
        // The connection job ends with lifecycleScope, but the socket has to be cancelled
        // explicitly.
        webSocket?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // API 33 and above use the typed getParcelableExtra. A null intent, as on a sticky
        // restart, or a missing extra falls back to default params.
        val permalink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "params_key",
                RealTimeSyncParams::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<RealTimeSyncParams>("params_key")
        } ?: RealTimeSyncParams()
        realTimeSyncParams = permalink

        // Starts at most one loop. Repeated start commands only refresh realTimeSyncParams.
        if (connectionJob == null || connectionJob?.isActive != true) {
            connectionJob = lifecycleScope.launch(exceptionHandler) {
                ConnectionRunner(this@RealTimeSyncService).run()
            }
        }

        // Asks Android to recreate the service after it is killed, delivering a null intent.
        return START_STICKY
    }

    /**
     * Keyed by CoroutineExceptionHandler so it can be passed directly as a launch context element.
     */
    inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            clusterCrashlytics.recordException(exception)
        }
    }
}
