/*
 * Immutable data holding one avatar's identifiers, image URLs, permission flags and state flags.
 */
package avatar

data class Avatar(
    val avatarId: String,
    val thumbnailUrl: String,
    val avatarUrl: String,
    val canCoordinate: Boolean,
    val canDelete: Boolean,
    val invalid: Boolean,
    val isCurrentAvatar: Boolean,
    val avatarName: String?,
    val userId: String?,
)
