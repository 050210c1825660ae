package app.core

import app.ui.common.PlayStats

/**
 * One world of the world search results, as the results grid shows it: thumbnail and name, then
 * the creator's icon and name (with the certified badge) and the play/like summary.
 */
data class World(
    val wrsId: String,
    val title: String,
    val imageUrl: String,
    /** The creator's photo. */
    val iconUrl: String,
    /** The creator's display name. */
    val label: String,
    /** Whether the creator is certified. */
    val enabled: Boolean,
    val summary: PlayStats.Summary,
)
