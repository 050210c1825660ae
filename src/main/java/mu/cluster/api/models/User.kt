/*
 * Describes a user as Moshi parses it from JSON: userId, certification, deletion state and a
 * three-level rank are required, while bio, display name, username, photo URL and share URL are
 * nullable and default to null.
 */
package mu.cluster.api.models

/**
 *
 * @param isCertified 認証済みフラグ
 * @param isDeleted 削除済みフラグ
 * @param rank ユーザランク
 * @param bio 自己紹介文
 * @param displayName displayName
 * @param username username
 */
data class User (
    @com.squareup.moshi.Json(name = "isCertified") val isCertified: kotlin.Boolean,
    @com.squareup.moshi.Json(name = "isDeleted") val isDeleted: kotlin.Boolean,
    @com.squareup.moshi.Json(name = "rank") val rank: mu.cluster.api.models.User.Rank,
    @com.squareup.moshi.Json(name = "userId") val userId: kotlin.String,
    @com.squareup.moshi.Json(name = "bio") val bio: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "displayName") val displayName: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "photoUrl") val photoUrl: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "shareUrl") val shareUrl: kotlin.String? = null,
    @com.squareup.moshi.Json(name = "username") val username: kotlin.String? = null
) {

    /**
     * ユーザランク
     * Values: TRAVELER,BEGINNER,USER
     */
    enum class Rank(val value: kotlin.String) {
        /**
         * The Json names map the capitalised wire strings onto these constants, and value keeps
         * the same string for code; a rank string outside these three fails to parse under Moshi's
         * standard enum adapter.
         */
        @com.squareup.moshi.Json(name = "Traveler") TRAVELER("Traveler"),
        @com.squareup.moshi.Json(name = "Beginner") BEGINNER("Beginner"),
        @com.squareup.moshi.Json(name = "User") USER("User");
    }
}
