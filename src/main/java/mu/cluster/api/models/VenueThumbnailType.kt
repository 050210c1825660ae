/*
 * Wraps a single thumbnail URL, read from the JSON key url.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VenueThumbnailType(
    @p_2(name = "url")
    val url: String
)
