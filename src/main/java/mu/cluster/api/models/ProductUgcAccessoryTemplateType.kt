/*
 * Holds an accessory template's id, name and two URL strings as mapped by Moshi; all four keys are
 * required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcAccessoryTemplateType(
    @JsonName(name = "accessoryTemplateId")
    val accessoryTemplateId: String,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "slotIconUrl")
    val slotIconUrl: String,
    @JsonName(name = "url")
    val url: String
)
