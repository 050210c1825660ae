/*
 * Holds one liked user's identity and profile fields as plain values.
 */
package app.likedusers

data class LikedUser(
    val id: String,
    val isCertified: Boolean,
    val displayName: String,
    val photoUrl: String,
    val username: String,
)
