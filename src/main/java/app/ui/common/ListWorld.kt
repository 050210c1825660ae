/*
 * Immutable data for one world row: its id, name, thumbnail, stats, visibility and flags.
 */
package app.ui.common

data class ListWorld(
    val wrsId: String,
    val name: String,
    val thumbnailUrl: String,
    val worldStatsSummary: PlayStats.Summary,
    val privacyType: RoomVisibility,
    val isAllowEvent: Boolean,
    val isBeta: Boolean,
)
