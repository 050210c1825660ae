// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served by any registry
// the build reaches): log, recordException, setCustomKey and setUserId, as
// UnityViewModel, NotificationData, CrashlyticsLogInterceptor and crashlytics/ClusterCrashlytics.kt
// call them. No reports leave the device: every call is written to the log under the tag
// "FirebaseCrashlytics" (readable in tests through Robolectric's ShadowLog).
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    /** Adds a line to the breadcrumbs that would go with the next report. */
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** A non-fatal report. */
    fun recordException(throwable: Throwable) {
        Log.w(TAG, "non-fatal", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        Log.d(TAG, "key $key=$value")
    }

    fun setUserId(identifier: String) {
        Log.d(TAG, "userId $identifier")
    }

    companion object {
        const val TAG = "FirebaseCrashlytics"

        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
