/*
 * Builds a RoomTicketing through an extension on its KClass, so callers write
 * RoomTicketing::class.fixture() and override only the fields they need.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

fun KClass<RoomTicketing>.fixture(
    description: String = "description",
    deviceScope: DeviceScope = DeviceScope::class.fixture(),
    endAt: OffsetDateTime = OffsetDateTime.now(),
    exchangeMethod: RoomTicketing.ExchangeMethod = RoomTicketing.ExchangeMethod.SALE_ON_CLUSTER,
    id: String = "id",
    price: Long = 0L,
    priceUnit: RoomTicketing.PriceUnit = RoomTicketing.PriceUnit.CC,
    showSalesPeriod: Boolean = true,
    soldOut: Boolean = false,
    startAt: OffsetDateTime = OffsetDateTime.now(),
    userPermissionSet: Long = 0L,
) = RoomTicketing(
    description = description,
    deviceScope = deviceScope,
    endAt = endAt,
    exchangeMethod = exchangeMethod,
    id = id,
    price = price,
    priceUnit = priceUnit,
    showSalesPeriod = showSalesPeriod,
    soldOut = soldOut,
    startAt = startAt,
    userPermissionSet = userPermissionSet,
)
