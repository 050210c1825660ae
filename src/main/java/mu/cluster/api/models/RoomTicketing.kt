/*
 * Holds one ticketing entry for a room as read from or written to JSON. Each property is bound to
 * its JSON key by a Moshi name annotation, and the sale method and price unit are closed enums
 * nested in the class.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * Every property is non-null with no default, so a JSON object that lacks a key or holds null for
 * one cannot produce an instance.
 */
data class RoomTicketing(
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

    @JsonName(name = "price")
    val price: Long,

    @JsonName(name = "priceUnit")
    val priceUnit: PriceUnit,

    @JsonName(name = "showSalesPeriod")
    val showSalesPeriod: Boolean,

    @JsonName(name = "soldOut")
    val soldOut: Boolean,

    @JsonName(name = "startAt")
    val startAt: OffsetDateTime,

    @JsonName(name = "userPermissionSet")
    val userPermissionSet: Long,
) {
    /**
     * Each constant's value string matches its JSON name, so value gives the wire text directly,
     * for example SERIAL_CODE to "SerialCode".
     */
    enum class ExchangeMethod(val value: String) {
        @JsonName(name = "SaleOnCluster") SALE_ON_CLUSTER("SaleOnCluster"),
        @JsonName(name = "SerialCode") SERIAL_CODE("SerialCode"),
        ;
    }

    enum class PriceUnit(val value: String) {
        @JsonName(name = "JPY") JPY("JPY"),
        @JsonName(name = "CC") CC("CC"),
        ;
    }
}
