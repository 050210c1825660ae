package mu.cluster.api.models

import json.JsonName

/**
 * All four fields are non-null, so a response missing any of them fails to deserialize.
 */
data class ProductUgcAccessoryTemplateType(
    @JsonName("accessoryTemplateId")
    val accessoryTemplateId: String,
    @JsonName("name")
    val name: String,
    @JsonName("slotIconUrl")
    val slotIconUrl: String,
    @JsonName("url")
    val url: String
)
