/*
 * Request body holding a required, non-null list of user id strings under JSON key "ownerUserIds".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostIndexingProductUgcAccessoryTemplateInternalSearchPayload(
    @JsonName(name = "ownerUserIds") val ownerUserIds: List<String>
)
