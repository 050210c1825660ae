/*
 * JSON body holding a single appVersion string, mapped through Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PublishInternalReleaseVersionPayload(
    @JsonName(name = "appVersion") val appVersion: String,
)
