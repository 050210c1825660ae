package cluster.app.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class ApiClient(
    private val dispatcher: CoroutineDispatcher,
    private val apiClientWrapper: ApiClientWrapper
) {
    /**
     * Every call is a POST to the root path. Wrapping in Response means non-2xx replies come back
     * as values rather than as thrown errors.
     */
    interface ApiService {
        @POST("/")
        suspend fun post(
            @Body
            requestBody: RequestBody
        ): Response<ResponseBody>
    }

    /**
     * This handler ignores any uncaught exception it receives.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
}
