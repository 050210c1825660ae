/*
 * Moshi-mapped detail holding the wrsId for the payload's publishWorld field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class PostNotificationUserFollowingActivityPublishWorldType(
    @p_2(name = "wrsId")
    public val wrsId: String,
)
