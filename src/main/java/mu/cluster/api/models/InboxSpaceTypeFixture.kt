package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Both defaults are placeholder strings, not a real ID or loadable URL.
 */
public fun KClass<InboxSpaceType>.fixture(
    spaceID: String = "spaceID",
    thumbnailUrl: String = "thumbnailUrl",
): InboxSpaceType = InboxSpaceType(
    spaceID = spaceID,
    thumbnailUrl = thumbnailUrl,
)
