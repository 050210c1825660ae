package app.priridor

import app.ui.common.PlayStats
import mu.cluster.api.models.User

/**
 *
 *
 * 一度プレイをしたワールドのプレイ履歴。
 *
 * @property index インデックス
 * @property wrsId ワールドルームセットID
 * @property name ワールド名
 * @property thumbnailUrl サムネイルURL
 * @property isBeta ベータかどうか
 * @property creator ワールド製作者
 * @property worldStatsSummary ワールド統計
 */
data class PririDor(
    val index: Int,
    val wrsId: String,
    val name: String,
    val thumbnailUrl: String?,
    val creator: User?,
    val isBeta: Boolean,
    val worldStatsSummary: PlayStats.Summary,
)
