/*
 * Adds each request's method and URL to the Crashlytics log, then proceeds with the request
 * unchanged.
 */
package cluster.app.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response

class CrashlyticsLogInterceptor(private val service: ApiClientWrapper) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Logged before proceeding, so the entry exists even if the call then fails.
        FirebaseCrashlytics.getInstance().log("${request.method} ${request.url}")
        return chain.proceed(request)
    }
}
