/*
 * Pairs primaryWrsId with wrsIds, both sent as single non-null JSON strings rather than arrays.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostTicketingGroupInternalTicketingPayload(
            @JsonName(name = "primaryWrsId")
            val primaryWrsId: String,
            @JsonName(name = "wrsIds")
            val wrsIds: String,
      ) {
      }
