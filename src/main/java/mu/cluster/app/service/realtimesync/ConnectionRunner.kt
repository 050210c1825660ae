/*
 * Keeps the service's web socket open by reading the connected flag that the listener callbacks
 * set, not setting it itself. After sign-out it cancels a live socket; otherwise it builds a
 * request from the cached endpoint and token.
 */
package mu.cluster.app.service.realtimesync

import android.util.Log
import kotlinx.coroutines.delay
import okhttp3.Request

// Every five seconds, opens the web socket while signed in and not connected.
class ConnectionRunner(
    private val service: RealTimeSyncService
) {
    suspend fun run() {
        while (true) {
            delay(5000)
            if (!service.accountRepository.isSignedIn()) {
                if (service.connected) {
                    service.webSocket?.cancel()
                }
                continue
            }

            if (service.connected) continue

            // Token or endpoint fetch failures land here, are logged, and are retried on the next
            // tick.
            try {
                val requestBuilder = Request.Builder()
                requestBuilder.url("${service.fetchWebSocketEndpoint()}?auth=${service.fetchToken()}")
                requestBuilder.addHeader("Sec-WebSocket-Protocol", "cluster-sync")
                val request = requestBuilder.build()
                service.webSocket = service.httpClient.newWebSocket(request, service.webSocketListener)
            } catch (e: Throwable) {
                val message = e.localizedMessage
                if (message != null) {
                    Log.d("RealTimeSyncService", message)
                }
            }
        }
    }
}
