/*
 * Carries only the appVersion string, serialized under key "appVersion".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UnpublishInternalReleaseVersionPayload(
    @JsonName(name = "appVersion") val appVersion: String
)
