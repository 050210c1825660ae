/*
 * Carries one required boolean that Moshi writes under the JSON key isPublic.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplatePublishConfigPayload(
    @p_2(name = "isPublic") val isPublic: Boolean,
)
