/*
 * Archive ticket with an expiry held as OffsetDateTime and a price held as Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class ArchiveTicket(
    @Json(name = "expireAt") val expireAt: OffsetDateTime,
    @Json(name = "price") val price: Long,
)
