/*
 * Opens the detail screen for a tapped list item. A world like navigates to LantaDex only when it
 * is clickable, and an event watch always navigates to its event detail.
 */
package mu.cluster.app.ui.zalnobex

class TransitionToDetailCoroutine(
    private val watchItem: WatchListItem,
    private val model: ZalnoBexViewModel
) {
    suspend operator fun invoke() {
        when (val item = watchItem) {
            is WatchListItem.WorldLike -> {
                if (watchItem.isClickable) {
                    model.navigateTo(LikeWatchAction.LantaDex(item.wrsId))
                }
            }
            is WatchListItem.EventWatch2 -> {
                model.navigateTo(LikeWatchAction.EventDetail(item.wrsId))
            }
        }
    }
}
