package mu.cluster.api.models

import json.JsonName

/**
 * The JSON key is capitalised differently from the Kotlin property, so keep the annotation.
 */
data class PostClearBlockToCertifiedUserInternalBlockPayload(
    @JsonName(name = "TargetCertifiedUserID")
    val targetCertifiedUserID: String
)
