/*
 * Holds one ticketing record that Moshi decodes from JSON, with each property bound to the key in
 * its p_2 annotation; both timestamps are OffsetDateTime, so the Moshi instance needs an adapter
 * for that type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class TicketingResponse(
    @p_2(name = "count") val count: Long,
    @p_2(name = "description") val description: String,
    @p_2(name = "deviceScope") val deviceScope: DeviceScope,
    @p_2(name = "endAt") val endAt: OffsetDateTime,
    @p_2(name = "exchangeMethod") val exchangeMethod: ExchangeMethod,
    @p_2(name = "id") val id: String,
    @p_2(name = "isPublic") val isPublic: Boolean,
    @p_2(name = "price") val price: Long,
    @p_2(name = "showSalesPeriod") val showSalesPeriod: Boolean,
    @p_2(name = "startAt") val startAt: OffsetDateTime,
    @p_2(name = "userPermissionSet") val userPermissionSet: Long,
    @p_2(name = "users") val users: List<TicketOwner>
) {
    /**
     * Moshi decodes only these annotated strings and rejects any others by default; value returns
     * the same string for outgoing use.
     */
    enum class ExchangeMethod(val value: String) {
        @p_2(name = "SaleOnCluster") SALE_ON_CLUSTER("SaleOnCluster"),
        @p_2(name = "SerialCode") SERIAL_CODE("SerialCode")
    }
}
