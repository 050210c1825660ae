/*
 * Composable callable that shows a Text whose string comes from the item's cancelTextSourceId
 * resource.
 */
package app.zalnobex.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mu.cluster.app.ui.zalnobex.WatchListItem

class TitleTextLambda(
    private val state: WatchListItem,
) {
    @Composable
    operator fun invoke() {

        Text(text = stringResource(state.cancelTextSourceId))
    }
}
