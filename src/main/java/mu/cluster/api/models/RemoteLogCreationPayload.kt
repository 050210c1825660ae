/*
 * Groups remote log entries to send; logs may be omitted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class RemoteLogCreationPayload(@Json(name = "logs") val logs: List<RemoteLogType>? = null)
