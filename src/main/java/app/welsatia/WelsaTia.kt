/*
 * Immutable UI item for one ranked world, carrying its creator details, flags and play statistics
 * summary.
 */
package app.welsatia

import app.ui.common.PlayStats
import java.util.UUID

data class WelsaTia(
    val uuid: UUID,
    val wrsId: String,
    val thumbnailUrl: String,
    val title: String,
    val creatorIconUrl: String,
    val creatorName: String,
    val isCreatorCertified: Boolean,
    val isBeta: Boolean,
    val worldStatsSummary: PlayStats.Summary,
)
