/*
 * Request body carrying one required isHidden flag for an accessory template.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostChangeOwnerHiddenStatusAccessoryTemplatePayload(
    @JsonName(name = "isHidden")
    val isHidden: Boolean,
)
