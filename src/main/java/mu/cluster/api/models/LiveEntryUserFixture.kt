/*
 * Test fixture builder that creates UserListItem.User values through an extension on its KClass.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder
import app.ui.common.UserListItem

/**
 * Every parameter has a default, so a bare call yields fixed placeholder values.
 */
internal fun FixtureBuilder<UserListItem.User>.fixture(
    photoUrl: String = "photoUrlUrl",
    userId: String = "userId"
): UserListItem.User = UserListItem.User(
    userId = userId,
    photoUrl = photoUrl
)
