/*
 * Request body with the same single required isHidden flag, here for an item template.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostChangeOwnerHiddenStatusItemTemplatePayload(
    @JsonName(name = "isHidden")
    val isHidden: Boolean,
)
