/*
 * Stores a user's profile locally, built either from an API User or from the app's own User model.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.User

data class UserEntity(
    val userId: String,
    val username: String,
    val displayName: String? = null,
    val photoUrl: String? = null,
    val shareUrl: String,
    val isCertified: Boolean,
    val isDeleted: Boolean,
    val bio: String
) {
    companion object {
        /**
         * A missing username, shareUrl or bio from the API becomes an empty string, while
         * displayName and photoUrl stay nullable.
         */
        fun fromResponse(u: User) = UserEntity(
            userId = u.userId,
            username = u.username ?: "",
            displayName = u.displayName,
            photoUrl = u.photoUrl,
            shareUrl = u.shareUrl ?: "",
            isCertified = u.isCertified,
            isDeleted = u.isDeleted,
            bio = u.bio ?: ""
        )

        /**
         * Of the fields copied here, only shareUrl gets an empty-string fallback; username and bio
         * are copied as they are.
         */
        fun fromUser(user: mu.cluster.app.model.User) = UserEntity(
            userId = user.userId,
            username = user.username,
            displayName = user.displayName,
            photoUrl = user.photoUrl,
            shareUrl = user.shareUrl ?: "",
            isCertified = user.isCertified,
            isDeleted = user.isDeleted,
            bio = user.bio
        )
    }
}
