/*
 * Moshi-mapped detail holding the wrsId used by the payload's publishEvent field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class PostNotificationUserFollowingActivityPublishEventType(
    @p_2(name = "wrsId")
    public val wrsId: String,
)
