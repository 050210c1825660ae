/*
 * Describes a bad-request error body that Moshi reads and writes. JSON keys map through the
 * aliased Json annotation, and status defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestGetTwitterTweetSuffix(
    /** エラーの詳細 */
    @JsonName(name = "detail")
    val detail: String,

    /** エラーのタイトル */
    @JsonName(name = "title")
    val title: String,

    /** エラーの種類 */
    @JsonName(name = "type")
    val type: Type,

    /** ステータスコード */
    @JsonName(name = "status")
    val status: Long? = null
) {
    /** エラーの種類 */
    enum class Type(val value: String) {
        /**
         * The only error kind defined; value repeats the same wire string for use in code.
         */
        @JsonName(name = "twitter_shared_room_not_exists")
        TWITTER_SHARED_ROOM_NOT_EXISTS("twitter_shared_room_not_exists"),
    }
}
