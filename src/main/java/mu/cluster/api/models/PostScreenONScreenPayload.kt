/*
 * fileId and photoId default to "" rather than null, unlike page, and all three accept null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostScreenONScreenPayload(
    @JsonName(name = "fileId") val fileId: String? = "",
    @JsonName(name = "page") val page: Long? = null,
    @JsonName(name = "photoId") val photoId: String? = ""
)
