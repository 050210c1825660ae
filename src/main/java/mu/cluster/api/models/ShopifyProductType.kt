package mu.cluster.api.models

import json.JsonName

/**
 * Product details as returned by the service; lists may arrive empty. Every field is non-nullable,
 * so a missing key cannot be represented here.
 */
data class ShopifyProductType(
    @JsonName("availableForSale")
    val availableForSale: Boolean,
    @JsonName("description")
    val description: String,
    @JsonName("id")
    val id: String,
    @JsonName("imageUrls")
    val imageUrls: List<String>,
    @JsonName("options")
    val options: List<ShopifyProductOptionType>,
    @JsonName("title")
    val title: String,
    @JsonName("variants")
    val variants: List<ShopifyProductVariantType>,
    @JsonName("vendor")
    val vendor: String
)
