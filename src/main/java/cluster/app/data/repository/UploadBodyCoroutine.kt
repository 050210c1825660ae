/*
 * Reads the whole response body as a string; the caller runs it on the IO dispatcher.
 */
package cluster.app.data.repository

import okhttp3.ResponseBody

class UploadBodyCoroutine(private val body: ResponseBody) {

    suspend fun run(): String {
        return body.string()
    }
}
