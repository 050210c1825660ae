/*
 * Moshi maps each JSON key of a ticket to the property with the same name; price and
 * userPermissionSet are read as Long values.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class Ticket(
  @JsonName(name = "deviceScope")
  val deviceScope: DeviceScope,
  @JsonName(name = "id")
  val id: String,
  @JsonName(name = "price")
  val price: Long,
  @JsonName(name = "ticketingId")
  val ticketingId: String,
  @JsonName(name = "userPermissionSet")
  val userPermissionSet: Long,
)
