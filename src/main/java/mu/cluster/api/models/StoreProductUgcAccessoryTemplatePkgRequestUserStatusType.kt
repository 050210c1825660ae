package mu.cluster.api.models

import json.JsonName

/**
 * Carries only isOwned, which must be present whenever this object is.
 */
data class StoreProductUgcAccessoryTemplatePkgRequestUserStatusType(
    @JsonName(name = "isOwned") val isOwned: Boolean,
)
