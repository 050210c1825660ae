/*
 * Carries the purchasedAt time for an OutInvalidated coin transfer as an OffsetDateTime.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

import java.time.OffsetDateTime

data class UserCoinTransferOutInvalidated(
    @JsonName(name = "purchasedAt") val purchasedAt: OffsetDateTime
)
