/*
 * Sends a required enable flag; trackingId defaults to null, so callers may omit it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostTrackingPayload(
            @JsonName(name = "enable")
            val enable: Boolean,
            @JsonName(name = "trackingId")
            val trackingId: String? = null,
      ) {
      }
