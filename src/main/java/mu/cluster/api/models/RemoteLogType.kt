/*
 * Pairs a log type string with a free-form body.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class RemoteLogType(
    @Json(name = "body") val body: Any,
    @Json(name = "logType") val logType: String,
)
