/*
 * Three Long counts (free, paid and total), nested as amount in both Cc and CoinResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class CcAmount(
    @JsonName(name = "freeAmount") val freeAmount: Long,
    @JsonName(name = "paidAmount") val paidAmount: Long,
    @JsonName(name = "totalAmount") val totalAmount: Long
)
