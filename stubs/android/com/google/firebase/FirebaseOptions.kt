// Stand-in for com.google.firebase.FirebaseOptions (Firebase core, not served by any registry
// the build reaches). Only what the app calls: fromResource(context), as in
// app/component/ApplicationComponent.kt, plus a Builder so tests can make options by hand.
package com.google.firebase

import android.content.Context

class FirebaseOptions private constructor(
    val applicationId: String,
    val apiKey: String?,
    val projectId: String?,
) {
    class Builder {
        private var applicationId: String? = null
        private var apiKey: String? = null
        private var projectId: String? = null

        fun setApplicationId(applicationId: String): Builder = apply { this.applicationId = applicationId }
        fun setApiKey(apiKey: String): Builder = apply { this.apiKey = apiKey }
        fun setProjectId(projectId: String?): Builder = apply { this.projectId = projectId }

        /**
         * Only null is refused, while Firebase's own options also reject an empty or blank
         * application id.
         */
        fun build(): FirebaseOptions =
            FirebaseOptions(requireNotNull(applicationId) { "ApplicationId must be set." }, apiKey, projectId)
    }

    companion object {
        /**
         * Reads the options from the string resources that the Google Services build step writes
         * (google_app_id, google_api_key, project_id). Null when the app has no google_app_id.
         */
        @JvmStatic
        fun fromResource(context: Context): FirebaseOptions? {
            fun string(name: String): String? {
                val id = context.resources.getIdentifier(name, "string", context.packageName)
                return if (id == 0) null else context.getString(id).takeIf { it.isNotEmpty() }
            }
            val appId = string("google_app_id") ?: return null
            return FirebaseOptions(appId, string("google_api_key"), string("project_id"))
        }
    }
}
