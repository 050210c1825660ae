/*
 * Request body whose only field is a nullable Boolean, defaulting to false in Kotlin.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostDeleteInternalMetaOrganizationUserPayload(
  @JsonName(name = "dummy") val dummy: Boolean? = false,
)
