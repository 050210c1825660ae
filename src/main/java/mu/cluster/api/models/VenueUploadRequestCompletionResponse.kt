/*
 * Holds the result of completing an upload request; url stays null when its key is absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VenueUploadRequestCompletionResponse(
    @p_2(name = "uploadRequestId")
    val uploadRequestId: String,
    @p_2(name = "url")
    val url: String? = null
)
