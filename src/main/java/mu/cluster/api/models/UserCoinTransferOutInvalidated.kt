package mu.cluster.api.models

import json.JsonName

import java.time.OffsetDateTime

/**
 * purchasedAt keeps the original purchase time, separate from the transfer's recordedAt.
 */
data class UserCoinTransferOutInvalidated(
    @JsonName("purchasedAt") val purchasedAt: OffsetDateTime
)
