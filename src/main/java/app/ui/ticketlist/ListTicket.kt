package app.ui.ticketlist

import java.time.OffsetDateTime
import mu.cluster.app.model.WorldRoomSetType

/**
 * このクラスは、リストにあるチケットアイテムのパラメータを示します。
 *
 * @property wrsId チケットのワールド ID を示します。
 * @property wrsType チケットのワールドタイプを示します。
 * @property name チケットの名前を示します。
 * @property displayName オーナーの表示名を示します。
 * @property certified オーナーが認証されているかどうかを示します。
 * @property thumbnailUrl チケットのサムネイル URI を示します。
 * @property eventOpenDatetime チケットのイベントオープン日時を示します。
 */
data class ListTicket(
    val wrsId: String,
    val wrsType: WorldRoomSetType,
    val name: String,
    val displayName: String,
    val certified: Boolean,
    val thumbnailUrl: String,
    val eventOpenDatetime: OffsetDateTime?
)
