package adjust

import android.content.Context
import android.content.pm.ApplicationInfo
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import mu.cluster.app.R

/**
 * Starts the Adjust SDK for the app and sends its events. Event tokens are issued by the Adjust
 * dashboard and can't be derived from the code: each comes from a string resource
 * (res/values/adjust.xml) named for the event as the callers name it.
 */
class AdjustWrapper(context: Context) {

    val defaultEventToken: String = context.getString(R.string.adjust_event_default)
    val eventA: String = context.getString(R.string.adjust_event_a)
    val eventB: String = context.getString(R.string.adjust_event_b)
    val signInEvent: String = context.getString(R.string.adjust_event_sign_in)
    val messageTextSendToken: String = context.getString(R.string.adjust_event_message_text_send)
    val tenMinuteEvent: String = context.getString(R.string.adjust_event_ten_minute)
    val thirtyMinuteEvent: String = context.getString(R.string.adjust_event_thirty_minute)
    val sixtyMinuteEvent: String = context.getString(R.string.adjust_event_sixty_minute)
    val ticketPurchaseEvent: String = context.getString(R.string.adjust_event_ticket_purchase)

    /** The revenue (in-app purchase) event: the consumer replays a stored event with it as revenue. */
    val expectedToken: String = context.getString(R.string.adjust_event_purchase)

    /** The token the Unity process stores its purchases under: the same revenue event. */
    val processId: String get() = expectedToken

    /**
     * This runs when the wrapper is constructed, so the SDK is configured before any of the track
     * calls below can be made.
     */
    init {
        // Builds flagged debuggable report to the sandbox environment, which keeps test traffic
        // out of production data.
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val environment = if (debuggable) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        Adjust.onCreate(AdjustConfig(context, context.getString(R.string.adjust_app_token), environment))
    }

    /**
     * Instance form of the companion call, for callers that hold the wrapper.
     */
    fun trackEvent(token: String) = Companion.trackEvent(token)

    fun trackSignIn() = Companion.trackEvent(signInEvent)

    fun trackRevenue(amount: Double, currency: String, orderId: String) {
        // Every revenue event goes out under expectedToken, whatever the purchase. The order id
        // travels with the revenue.
        val event = AdjustEvent(expectedToken)
        event.setRevenue(amount, currency)
        event.setOrderId(orderId)
        Adjust.trackEvent(event)
    }

    /**
     * Same as trackRevenue, with purchaseId becoming the order id.
     */
    fun trackPurchase(price: Double, currency: String, purchaseId: String) = trackRevenue(price, currency, purchaseId)

    companion object {
        fun trackEvent(token: String) {
            Adjust.trackEvent(AdjustEvent(token))
        }

        // This sends the same plain event as trackEvent, without revenue.
        fun track(token: String) = trackEvent(token)
    }
}
