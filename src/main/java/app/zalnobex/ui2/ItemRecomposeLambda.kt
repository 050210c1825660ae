/*
 * Wraps one EventWatch2 item in a composable callable that draws it with ScheduleItem.
 */
package app.zalnobex.ui2

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.zalnobex.WatchListItem

class ItemRecomposeLambda(
    private val item: WatchListItem.EventWatch2
) {
    @Composable
    operator fun invoke() {
       ScheduleItem(item = item)
    }
}
