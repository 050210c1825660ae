/*
 * Moshi-mapped reward entry: an id, a ContentType category and two strings giving the reward's
 * value and a text form of it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class Reward(
    @p_2(name = "contentType")
    val contentType: ContentType,

    @p_2(name = "contentTypeValue")
    val contentTypeValue: String,

    @p_2(name = "contentTypeValueText")
    val contentTypeValueText: String,

    @p_2(name = "id")
    val id: String,
) {
    /**
     * Each constant's Json name equals its value string, so the wire form and value always match;
     * with Moshi's standard enum adapter, any other name fails decoding.
     */
    enum class ContentType(val value: String) {
        @p_2(name = "ClusterPoint")
        CLUSTER_POINT("ClusterPoint"),

        @p_2(name = "ProductUgcAvatarTicket")
        PRODUCT_UGC_AVATAR_TICKET("ProductUgcAvatarTicket"),

        @p_2(name = "ProductUgcAccessoryTemplateTicket")
        PRODUCT_UGC_ACCESSORY_TEMPLATE_TICKET("ProductUgcAccessoryTemplateTicket"),

        @p_2(name = "ProductUgcItemTemplateTicket")
        PRODUCT_UGC_ITEM_TEMPLATE_TICKET("ProductUgcItemTemplateTicket"),

        @p_2(name = "AchievementTitle")
        ACHIEVEMENT_TITLE("AchievementTitle"),

        @p_2(name = "UserRank")
        USER_RANK("UserRank"),
    }
}
