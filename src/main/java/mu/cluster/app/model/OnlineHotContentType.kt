package mu.cluster.app.model

import java.time.OffsetDateTime

/**
 * Home 画面の Hot タブに紐づくデータ。
 */
sealed class OnlineHotContentType {

    /**
     * Space の成り立ちが Hot タブ仕様として定義。定数だったり、タグ情報だったり等、データ元が異なっている。
     */
    data class Space(
        val worldRoomSetId: String,
        val roomId: String,
        val tagList: List<String>,
        val isBeta: Boolean,
        val roomServerType: RoomServerType,
    ) : OnlineHotContentType()

    /**
     * Hot タブに表示する Event 情報。
     */
    data class Event(
        val worldRoomSetId: String,
        val ownerUserProfileIconUrl: String,
        val eventOwnerName: String,
        val isOpening: Boolean, // true = 開催中/false = 開催予定
        val openDateTime: OffsetDateTime,
    ) : OnlineHotContentType()

}
