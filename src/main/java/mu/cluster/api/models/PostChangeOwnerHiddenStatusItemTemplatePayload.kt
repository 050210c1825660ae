package mu.cluster.api.models

import json.JsonName

/**
 * Body carries only isHidden; same shape as the accessory template payload.
 */
data class PostChangeOwnerHiddenStatusItemTemplatePayload(
    @JsonName(name = "isHidden")
    val isHidden: Boolean,
)
