package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class InboxRewardType(
    @JsonName(name = "contentType")
    public val contentType: ContentType,
    @JsonName(name = "contentTypeValue")
    public val contentTypeValue: String,
    @JsonName(name = "contentTypeValueText")
    public val contentTypeValueText: String,
) {
    public enum class ContentType(
        public val `value`: String,
    ) {
        /**
         * Keep value identical to the annotation, since both spell the wire name.
         */
        @JsonName(name = "ClusterPoint")
        CLUSTER_POINT("ClusterPoint"),
        @JsonName(name = "ProductUgcAvatarTicket")
        PRODUCT_UGC_AVATAR_TICKET("ProductUgcAvatarTicket"),
        @JsonName(name = "ProductUgcAccessoryTemplateTicket")
        PRODUCT_UGC_ACCESSORY_TEMPLATE_TICKET("ProductUgcAccessoryTemplateTicket"),
        @JsonName(name = "ProductUgcItemTemplateTicket")
        PRODUCT_UGC_ITEM_TEMPLATE_TICKET("ProductUgcItemTemplateTicket"),
        @JsonName(name = "AchievementTitle")
        ACHIEVEMENT_TITLE("AchievementTitle"),
        @JsonName(name = "UserRank")
        USER_RANK("UserRank"),
    }
}
