/*
 * Moshi-mapped detail holding the productUgcId for the payload's publishProductCraftItem field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class PostNotificationUserFollowingActivityPublishProductCraftItemType(
    @p_2(name = "productUgcId")
    public val productUgcId: String,
)
