package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder
import app.ui.common.UserListItem

/**
 * Builds a user item for tests; both fields default to fixed placeholder strings.
 */
internal fun FixtureBuilder<UserListItem.UserItem>.fixture(
    photoUrl: String = "photoUrlUrl",
    userId: String = "userId"
): UserListItem.UserItem = UserListItem.UserItem(
    userId = userId,
    photoUrl = photoUrl
)
