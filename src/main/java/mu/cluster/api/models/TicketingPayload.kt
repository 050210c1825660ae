/*
 * Moshi model of a ticketing entry as written: TicketingDetail's fields minus id and
 * showSalesPeriod.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * With no defaults, callers must pass every field, including both sale dates and the visibility
 * flag.
 */
data class TicketingPayload (
    @JsonName(name = "count")
    val count: Long,

    @JsonName(name = "description")
    val description: String,

    @JsonName(name = "deviceScope")
    val deviceScope: DeviceScope,

    @JsonName(name = "endAt")
    val endAt: OffsetDateTime,

    @JsonName(name = "exchangeMethod")
    val exchangeMethod: ExchangeMethod,

    @JsonName(name = "isPublic")
    val isPublic: Boolean,

    @JsonName(name = "price")
    val price: Long,

    @JsonName(name = "startAt")
    val startAt: OffsetDateTime,

    @JsonName(name = "userPermissionSet")
    val userPermissionSet: Long
) {
    /**
     * Distinct from TicketingDetail.ExchangeMethod despite equal constants, so values need mapping
     * between them.
     */
    enum class ExchangeMethod(val value: String) {
        @JsonName(name = "SaleOnCluster")
        SALE_ON_CLUSTER("SaleOnCluster"),

        @JsonName(name = "SerialCode")
        SERIAL_CODE("SerialCode")
    }
}
