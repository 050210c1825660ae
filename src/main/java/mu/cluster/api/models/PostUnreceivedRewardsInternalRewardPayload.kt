/*
 * Wraps a single non-null user id, sent under the JSON key userId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostUnreceivedRewardsInternalRewardPayload(
            @JsonName(name = "userId")
            val userId: String,
      ) {
      }
