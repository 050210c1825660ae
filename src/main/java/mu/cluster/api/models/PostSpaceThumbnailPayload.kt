/*
 * Wraps one non-null thumbnail URL string, serialized by Moshi under thumbnailUrl.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostSpaceThumbnailPayload(
            @JsonName(name = "thumbnailUrl")
            val thumbnailUrl: String,
      ) {
      }
