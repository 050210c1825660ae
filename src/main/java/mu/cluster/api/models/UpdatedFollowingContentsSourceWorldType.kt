/*
 * Moshi-mapped world entry that pairs a world summary with an UpdateStatus marking it as New or
 * Update.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UpdatedFollowingContentsSourceWorldType(
    @JsonName(name = "summary") val summary: WorldSummaryType,
    @JsonName(name = "updateStatus") val updateStatus: UpdateStatus
) {
    /**
     * @param value the value as a String.
     */
    enum class UpdateStatus(val value: String) {
        @JsonName(name = "New") NEW("New"),
        
        @JsonName(name = "Update") UPDATE("Update")
    }

    
}
