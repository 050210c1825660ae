/*
 * Holds a user's account data, mapped to JSON through Moshi's Json annotation, imported as p_2.
 * The two flags, rank and userId are required. bio, the names and the URLs default to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserResponse(
    @p_2(name = "isCertified")
    val isCertified: Boolean,
    @p_2(name = "isDeleted")
    val isDeleted: Boolean,
    @p_2(name = "rank")
    val rank: Rank,
    @p_2(name = "userId")
    val userId: String,

    @p_2(name = "bio")
    val bio: String? = null,
    @p_2(name = "displayName")
    val displayName: String? = null,
    @p_2(name = "photoUrl")
    val photoUrl: String? = null,
    @p_2(name = "shareUrl")
    val shareUrl: String? = null,
    @p_2(name = "username")
    val username: String? = null,
) {

    /**
     * There are three ranks, and value repeats each one's Json name.
     */
    enum class Rank(val value: String) {
        @p_2(name = "Traveler")
        TRAVELER("Traveler"),
        @p_2(name = "Beginner")
        BEGINNER("Beginner"),
        @p_2(name = "User")
        USER("User")
    }
}
