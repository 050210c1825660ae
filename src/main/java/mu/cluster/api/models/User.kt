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
    @json.JsonName(name = "isCertified") val isCertified: kotlin.Boolean,
    @json.JsonName(name = "isDeleted") val isDeleted: kotlin.Boolean,
    @json.JsonName(name = "rank") val rank: mu.cluster.api.models.User.Rank,
    @json.JsonName(name = "userId") val userId: kotlin.String,
    @json.JsonName(name = "bio") val bio: kotlin.String? = null,
    @json.JsonName(name = "displayName") val displayName: kotlin.String? = null,
    @json.JsonName(name = "photoUrl") val photoUrl: kotlin.String? = null,
    @json.JsonName(name = "shareUrl") val shareUrl: kotlin.String? = null,
    @json.JsonName(name = "username") val username: kotlin.String? = null
) {

    /**
     * ユーザランク
     * Values: TRAVELER,BEGINNER,USER
     */
    enum class Rank(val value: kotlin.String) {
        /**
         * Serialized names are capitalized words, not the constant names, so the JSON carries
         * "Traveler", never "TRAVELER".
         */
        @json.JsonName(name = "Traveler") TRAVELER("Traveler"),
        @json.JsonName(name = "Beginner") BEGINNER("Beginner"),
        /**
         * User appears both as a rank here and as a music type elsewhere; they are separate enums
         * and do not convert into each other.
         */
        @json.JsonName(name = "User") USER("User");
    }
}
