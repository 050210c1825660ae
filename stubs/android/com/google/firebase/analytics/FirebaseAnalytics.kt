// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not served by any registry the
// build reaches): logEvent(name, params) and setUserId, as app/analytics2/Analytics.kt,
// ScreenViewTracker.kt and accountdelete/flow/DeleteCompleteObserver.kt call them (through
// Firebase.analytics). Nothing is sent anywhere: each call is written to the log under the tag
// "FirebaseAnalytics", where tests can read it (Robolectric's ShadowLog).
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    @Volatile
    private var userId: String? = null

    fun logEvent(name: String, params: Bundle?) {
        val text = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" } ?: ""
        Log.i(TAG, "event $name {$text} user=$userId")
    }

    /** Ties later events to [id]; null clears it. */
    fun setUserId(id: String?) {
        userId = id
        Log.i(TAG, "userId $id")
    }

    companion object {
        const val TAG = "FirebaseAnalytics"

        internal val instance = FirebaseAnalytics()
    }
}
