/*
 * Product option: a name plus the list of values it allows.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Property propertyValues is read from and written to the JSON key "values".
 */
data class ShopifyProductOptionType(
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "values")
    val propertyValues: List<String>
)
