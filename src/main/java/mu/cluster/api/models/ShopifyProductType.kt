/*
 * Decoded product with flat text fields, a sale flag and image URL strings. It also nests two
 * lists: option names with their values, and variant objects.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Options and variants are separate lists, so nothing in this class links a variant to its option
 * values.
 */
data class ShopifyProductType(
    @JsonName(name = "availableForSale")
    val availableForSale: Boolean,
    @JsonName(name = "description")
    val description: String,
    @JsonName(name = "id")
    val id: String,
    @JsonName(name = "imageUrls")
    val imageUrls: List<String>,
    @JsonName(name = "options")
    val options: List<ShopifyProductOptionType>,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "variants")
    val variants: List<ShopifyProductVariantType>,
    @JsonName(name = "vendor")
    val vendor: String
)
