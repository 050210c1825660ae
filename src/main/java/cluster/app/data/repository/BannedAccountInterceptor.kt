/*
 * OkHttp interceptor that passes every request through unchanged and, when the response has an
 * x-cluster-is-banned header with any value, runs AddAccountBanSuspendLambda.
 */
package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

internal class BannedAccountInterceptor(
    private val apiClientWrapper: ApiClientWrapper,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val okHttpRequest = chain.request()
        val okHttpResponse = chain.proceed(okHttpRequest)
        val headerValue = okHttpResponse.header(
            name = "x-cluster-is-banned",
        )
        if (headerValue != null) {
            // A new scope is launched so the response returns without waiting for the ban to be
            // recorded.
            CoroutineScope(apiClientWrapper.dispatcher).launch {
                AddAccountBanSuspendLambda(apiClientWrapper)()
            }
        }
        return okHttpResponse
    }
}
