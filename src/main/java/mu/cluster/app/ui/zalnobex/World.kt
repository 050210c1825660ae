/*
 * Holds the full, unpaged list of world likes shown on the world tab.
 */
package mu.cluster.app.ui.zalnobex

internal data class WorldTabUiState(
    val worldLikes: List<WatchListItem.WorldLike>
)
