/*
 * Builds a Ticket in which every argument has a default, so callers pass only the fields they
 * need; deviceScope defaults to DeviceScope's own fixture.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

internal fun KClass<Ticket>.fixture(
  deviceScope: DeviceScope = DeviceScope::class.fixture(),
  id: String = "id",
  price: Long = 0L,
  ticketingId: String = "ticketingId",
  userPermissionSet: Long = 0L,
) = Ticket(
  deviceScope = deviceScope,
  id = id,
  price = price,
  ticketingId = ticketingId,
  userPermissionSet = userPermissionSet,
)
