/*
 * Moshi model carrying the same five properties as Ticket plus a User; every property, user
 * included, is required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class TicketOwner(
  @JsonName(name = "deviceScope")
  val deviceScope: DeviceScope,
  @JsonName(name = "id")
  val id: String,
  @JsonName(name = "price")
  val price: Long,
  @JsonName(name = "ticketingId")
  val ticketingId: String,
  @JsonName(name = "user")
  val user: User,
  @JsonName(name = "userPermissionSet")
  val userPermissionSet: Long,
)
