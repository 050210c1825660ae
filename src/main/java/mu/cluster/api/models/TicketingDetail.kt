/*
 * Moshi model of one ticketing entry as returned, holding its id and showSalesPeriod flag beside
 * the fields a TicketingPayload sends.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * startAt and endAt are OffsetDateTime values, which keep a UTC offset with each instant.
 */
data class TicketingDetail (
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

    @JsonName(name = "id")
    val id: String,

    @JsonName(name = "isPublic")
    val isPublic: Boolean,

    @JsonName(name = "price")
    val price: Long,

    @JsonName(name = "showSalesPeriod")
    val showSalesPeriod: Boolean,

    @JsonName(name = "startAt")
    val startAt: OffsetDateTime,

    @JsonName(name = "userPermissionSet")
    val userPermissionSet: Long
) {
    enum class ExchangeMethod(val value: String) {
        @JsonName(name = "SaleOnCluster")
        SALE_ON_CLUSTER("SaleOnCluster"),

        @JsonName(name = "SerialCode")
        SERIAL_CODE("SerialCode")
    }
}
