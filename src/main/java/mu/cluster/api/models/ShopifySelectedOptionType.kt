/*
 * Holds one selected option of a variant as a name and a value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ShopifySelectedOptionType(
  @p_2(name = "name") val name: String,
  @p_2(name = "value") val value: String,
)
