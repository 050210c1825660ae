// Stand-in for the firebase-analytics KTX API (com.google.firebase.analytics.ktx): the
// Firebase.analytics property and the logEvent(name) { param(key, value) } builder that
// app/analytics2/Analytics.kt and ScreenViewTracker.kt use.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Takes strings only, unlike the real builder's numeric overloads.
     */
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
