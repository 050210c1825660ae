/*
 * Holds one accessory template product record as JSON data, with Moshi matching each property to
 * the key named in its Json annotation. The nested StoreStatus enum carries the store state, and
 * the review property holds a separate ProductUgcAccessoryTemplateReviewType value.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Nine properties are non-null and must be supplied. productUgcFirstPublishedAt and soldCount are
 * the only nullable ones, and they default to null when left out of the constructor call.
 */
data class OwnProductUgcAccessoryTemplateType(
        /* CC単位の価格 */
        @JsonName(name = "ccPrice") val ccPrice: Long,
        /* 出品可能か */
        @JsonName(name = "hasPublishable") val hasPublishable: Boolean,
        /* 公開中か */
        @JsonName(name = "isPublic") val isPublic: Boolean,
        /* 名前 */
        @JsonName(name = "name") val name: String,
        /* 作成日時 */
        @JsonName(name = "productUgcCreatedAt") val productUgcCreatedAt: java.time.OffsetDateTime,
        /* @ja 商品ID @en product ugc id */
        @JsonName(name = "productUgcId") val productUgcId: String,
        /* レビュー情報 */
        @JsonName(name = "review") val review: ProductUgcAccessoryTemplateReviewType,
        /* ストア状態 */
        @JsonName(name = "storeStatus") val storeStatus: OwnProductUgcAccessoryTemplateType.StoreStatus,
        /* サムネイルURL */
        @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
        /* 最初に公開された日時 */
        @JsonName(name = "productUgcFirstPublishedAt") val productUgcFirstPublishedAt: java.time.OffsetDateTime? = null,
        /* 販売数 */
        @JsonName(name = "soldCount") val soldCount: Long? = null
) {
    /**
    * ストア状態
    */
    enum class StoreStatus(val value: String) {
        /**
         * Each constant's Json name and its value string are the same text, so the JSON form and
         * value agree; renaming one means changing the other too.
         */
        @JsonName(name = "UNPUBLISHED") UNPUBLISHED("UNPUBLISHED"),
        @JsonName(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
        @JsonName(name = "PRIVATE") PRIVATE("PRIVATE"),
        @JsonName(name = "STOPPED") STOPPED("STOPPED")
    }

}
