/*
 * Builds an AvatarInfo via AvatarInfo::class.fixture(), with placeholder defaults that each
 * argument can override.
 */
package mu.cluster.api.models

import app.ui.common.AvatarInfo
import kotlin.reflect.KClass

/**
 * The sixth AvatarInfo argument is passed by position and is always false.
 */
fun KClass<AvatarInfo>.fixture(
    avatarId: String = "avatarId",
    avatarName: String = "avatarName",
    thumbnailUrl: String = "thumbnailUrl",
    isCurrentAvatar: Boolean = false,
    invalid: Boolean = false
) = AvatarInfo(
    avatarId = avatarId,
    avatarName = avatarName,
    thumbnailUrl = thumbnailUrl,
    isCurrentAvatar = isCurrentAvatar,
    invalid = invalid,
    false
)
