/*
 * Moshi model holding one Int price under the JSON key "price".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ArchiveTicketing(
  @p_2(name = "price")
  val price: Int,
)
