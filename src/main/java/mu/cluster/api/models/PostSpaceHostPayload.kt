/*
 * Wraps a single non-null user id as the JSON body under userId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostSpaceHostPayload(
            @JsonName(name = "userId")
            val userId: String,
      ) {
      }
