package mu.cluster.api.models

import json.JsonName

/**
 * Ban request keyed by accessoryTemplateId, a required non-null string.
 */
data class PostBanByAccessoryTemplateIDInternalProductUgcAccessoryTemplatePayload(
    @JsonName(name = "accessoryTemplateId")
    val accessoryTemplateId: String,
)
