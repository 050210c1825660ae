package mu.cluster.api.models

import json.JsonName

/**
 * The Kotlin name differs from its JSON key: propertyValues maps "values".
 */
data class ShopifyProductOptionType(
    @JsonName("name")
    val name: String,
    @JsonName("values")
    val propertyValues: List<String>
)
