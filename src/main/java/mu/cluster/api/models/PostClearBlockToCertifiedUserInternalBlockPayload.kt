/*
 * Request body with one required id, sent under the capitalized key TargetCertifiedUserID, not
 * under the property's own name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostClearBlockToCertifiedUserInternalBlockPayload(
    @JsonName(name = "TargetCertifiedUserID")
    val targetCertifiedUserID: String
)
