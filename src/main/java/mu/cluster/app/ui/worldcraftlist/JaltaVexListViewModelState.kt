/*
 * Immutable screen state: the crafts (null by default), the template load state and the refresh
 * flag.
 */
package mu.cluster.app.ui.worldcraftlist

data class JaltaVexListViewModelState(
    val crafts: List<JaltaVex>? = null,
    val advancedCreationState: TemplatesLoadState = TemplatesLoadState.Loading,
    val isRefreshing: Boolean = false,
)
