/*
 * Moshi-mapped sync payload listing missions, plus a flag for in-app notification.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SyncMissionCompleteResponse(
        @JsonName(name = "isNotifyInApp")
        val isNotifyInApp: Boolean,
        @JsonName(name = "missions")
        val missions: List<Mission>
) {
}
