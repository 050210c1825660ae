/*
 * Renders one row of a paged world list. It fetches the world at the given index and, when one is
 * present, draws it with the row composable, leaving a 16dp gap below. The row sits in a
 * full-width column with horizontal padding, and its clicks go to the handler's onClickWorld.
 */
package app.ui.userprofile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.report.WorldRow as worldRow
import app.ui.common.ListWorld

class WorldListContent(
    private val worlds: LazyPagingItems<ListWorld>,
    private val handler: WorldTabEventHandler
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexed access reports this position to paging, which can start loading further pages.
        // It yields null for an unloaded placeholder, and the row is then left empty.
        val world = worlds[index]
        if (world != null) {
            with(scope) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    worldRow(
                        world = world,
                        onClick = {
                            handler.onClickWorld(world)
                        }
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }
}
