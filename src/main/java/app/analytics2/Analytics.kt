/*
 * Sends analytics events and the user id to Firebase Analytics. The outer object's logEvent,
 * logTrack and track all hand their arguments to EventTracker.logEvent, so the three calls behave
 * identically. EventTracker sends each event under the event's value, with every parameter
 * attached as a string parameter.
 */
package app.analytics2

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object Analytics {

    const val NO_INDEX: Int = 0

    // Callers also log through Analytics itself: these forward to EventTracker.
    fun logEvent(event: AnalyticsEvent, vararg parameters: AnalyticsParam) = EventTracker.logEvent(event, *parameters)
    fun logTrack(event: AnalyticsEvent, vararg parameters: AnalyticsParam) = EventTracker.logEvent(event, *parameters)
    fun track(event: AnalyticsEvent, vararg parameters: AnalyticsParam) = EventTracker.logEvent(event, *parameters)
    /**
     * The hash becomes the Firebase user id, which is attached to events logged afterwards.
     */
    fun setTrackingHash(trackingHash: String) = EventTracker.setTrackingHash(trackingHash)

    object EventTracker {
        fun setTrackingHash(trackingHash: String) {
            Firebase.analytics.setUserId(trackingHash)
        }

        fun logEvent(event: AnalyticsEvent, vararg parameters: AnalyticsParam) {
            // Summary of the parameters; the result is not used
            parameters.joinToString(separator = "|") { "${it.name} = ${it.value}" }
            Firebase.analytics.logEvent(event.value) {
                for (parameter in parameters) {
                    // Parameters are added in array order, so when two share a name the later
                    // value replaces the earlier one in the event.
                    param(parameter.name, parameter.value)
                }
            }
        }
    }

}
