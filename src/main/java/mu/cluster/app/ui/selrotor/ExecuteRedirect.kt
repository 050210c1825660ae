package mu.cluster.app.ui.selrotor

import cluster.app.data.repository.ApiClientWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Resolves this URL to the one it finally lands on: the URL is requested with the API client's
 * HTTP client (so its Accept-Language header goes along), redirects are followed, and the URL of
 * the last request is returned. Network failures are thrown to the caller.
 */
internal suspend fun String.executeRedirect(apiClientWrapper: ApiClientWrapper): String =
    withContext(Dispatchers.IO) {
        // OkHttp follows redirects by default, so the shared builder is used as it is.
        val client = apiClientWrapper.apiService.clientBuilderProvider.value.build()
        // use closes the response. Only the final request's URL is read, so a final 4xx or 5xx
        // response still returns its URL instead of throwing.
        client.newCall(Request.Builder().url(this@executeRedirect).build()).execute().use { response ->
            response.request.url.toString()
        }
    }
