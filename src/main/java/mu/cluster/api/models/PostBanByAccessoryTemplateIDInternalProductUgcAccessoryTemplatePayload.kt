/*
 * Moshi-mapped request body whose only field is a required accessoryTemplateId string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBanByAccessoryTemplateIDInternalProductUgcAccessoryTemplatePayload(
    @JsonName(name = "accessoryTemplateId")
    val accessoryTemplateId: String,
)
