// Stand-in for com.google.firebase.FirebaseApp (Firebase core). Named apps held in memory for
// the process: initializeApp(context, options, name) as app/component/ApplicationComponent.kt
// calls it (a second app "loginCheck"), initializeApp(context) for the default app, and
// getInstance(). The product stand-ins (auth, messaging, crashlytics ...) keep their own state and
// don't need an initialized app.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(
    val applicationContext: Context,
    val name: String,
    val options: FirebaseOptions,
) {
    override fun toString(): String = "FirebaseApp(name=$name, applicationId=${options.applicationId})"

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"

        private val apps = LinkedHashMap<String, FirebaseApp>()

        /** The default app, created from the resources on the first call; null without them. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(apps) {
            apps[DEFAULT_APP_NAME]?.let { return it }
            val options = FirebaseOptions.fromResource(context) ?: return null
            initializeApp(context, options, DEFAULT_APP_NAME)
        }

        @JvmStatic
        fun initializeApp(context: Context, options: FirebaseOptions): FirebaseApp =
            initializeApp(context, options, DEFAULT_APP_NAME)

        /** Fails when an app of that name already exists in this process. */
        @JvmStatic
        fun initializeApp(context: Context, options: FirebaseOptions, name: String): FirebaseApp =
            synchronized(apps) {
                val key = name.trim()
                check(key !in apps) { "FirebaseApp name $key already exists!" }
                val appContext = context.applicationContext ?: context
                FirebaseApp(appContext, key, options).also { apps[key] = it }
            }

        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(apps) {
            apps[DEFAULT_APP_NAME] ?: throw IllegalStateException(
                "Default FirebaseApp is not initialized in this process. " +
                    "Make sure to call FirebaseApp.initializeApp(Context) first."
            )
        }

        /** Forgets every app, as the real one does for tests that start the application again. */
        @JvmStatic
        fun clearInstancesForTest() = synchronized(apps) { apps.clear() }
    }
}
