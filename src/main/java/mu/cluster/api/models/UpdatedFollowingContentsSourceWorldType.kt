package mu.cluster.api.models

import ff.JsonName

/**
 * Pairs a world summary with whether it is new or updated.
 */
data class UpdatedFollowingContentsSourceWorldType(
    @JsonName("summary") val summary: WorldSummaryType,
    @JsonName("updateStatus") val updateStatus: UpdateStatus
) {
    /**
     * @param value the value as a String.
     */
    enum class UpdateStatus(val value: String) {
        /**
         * The JsonName strings are the wire values and must match exactly.
         */
        @JsonName("New") NEW("New"),
        
        @JsonName("Update") UPDATE("Update")
    }

    
}
