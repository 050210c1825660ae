/*
 * Moshi-mapped body naming a user and the kind of activity they published. It also holds four
 * optional detail objects that default to null, and each of those carries a single identifier.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Nothing here ties activityType to which optional field is filled, so any mix of them may be set
 * or null.
 */
public data class PostNotificationUserFollowingActivityPayload(
    @p_2(name = "activityType")
    public val activityType: ActivityType,
    @p_2(name = "userId")
    public val userId: String,
    @p_2(name = "publishEvent")
    public val publishEvent: PostNotificationUserFollowingActivityPublishEventType? = null,
    @p_2(name = "publishProductAccessory")
    public val publishProductAccessory: PostNotificationUserFollowingActivityPublishProductAccessoryType?
        = null,
    @p_2(name = "publishProductCraftItem")
    public val publishProductCraftItem: PostNotificationUserFollowingActivityPublishProductCraftItemType?
        = null,
    @p_2(name = "publishWorld")
    public val publishWorld: PostNotificationUserFollowingActivityPublishWorldType? = null,
) {
    public enum class ActivityType(
        public val `value`: String,
    ) {
        @p_2(name = "PublishWorld")
        PUBLISH_WORLD("PublishWorld"),
        @p_2(name = "PublishEvent")
        PUBLISH_EVENT("PublishEvent"),
        @p_2(name = "PublishProductCraftItem")
        PUBLISH_PRODUCT_CRAFT_ITEM("PublishProductCraftItem"),
        @p_2(name = "PublishProductAccessory")
        PUBLISH_PRODUCT_ACCESSORY("PublishProductAccessory"),
    }
}
