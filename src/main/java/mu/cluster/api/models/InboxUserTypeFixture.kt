package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Defaults are placeholder text, so photoUrl is not a loadable URL in tests.
 */
public fun KClass<InboxUserType>.fixture(
    displayName: String = "displayName",
    photoUrl: String = "photoUrl",
    userId: String = "userId",
): InboxUserType = InboxUserType(
    displayName = displayName,
    photoUrl = photoUrl,
    userId = userId,
)
