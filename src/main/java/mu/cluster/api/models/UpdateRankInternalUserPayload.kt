/*
 * Carries one required rank from the nested enum, which Moshi reads and writes by each constant's
 * JsonName text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class UpdateRankInternalUserPayload(
    /**
     * Only accept Traveler, Beginner, or User rank
     */
    @JsonName(name = "rank")
    public val rank: Rank,
) {
    /**
     * Value repeats each constant's JsonName string, so code can get the same text without going
     * through Moshi.
     */
    public enum class Rank(
        public val `value`: String,
    ) {
        @JsonName(name = "Traveler")
        TRAVELER("Traveler"),
        @JsonName(name = "Beginner")
        BEGINNER("Beginner"),
        @JsonName(name = "User")
        USER("User"),
    }
}
