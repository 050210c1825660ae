/*
 * Renders one lazy-grid cell of online hot content. The cell index is looked up in contents, and
 * only Space-type entries become a SpaceCard, whose click runs through OnlineHotContentClick to
 * onItemClick. Every other content type and every null lookup leave the cell empty. Side padding
 * alternates by index parity.
 */
package app.ui.hot

import app.analytics2.Destination
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c5.c_2
import app.report.SpaceCard
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.OnlineHotContentType

class OnlineHotContentItems(
    val contents: c_2<OnlineHotContent>,
    val onItemClick: (OnlineHotContent, Destination) -> Unit,
) : @Composable() (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // When contents.c(index) yields null, nothing is emitted and the cell stays empty.
        contents.c(index)?.let { content ->
            when (content.onlineHotContentType) {
                is OnlineHotContentType.Space -> {
                    // Even indexes get start padding and odd ones end padding. For example, index
                    // 4 gets 16 dp on its start side and index 5 gets 16 dp on its end side.
                    val modifier =
                        if (index % 2 == 0) {
                            Modifier.padding(PaddingValues(start = 16.dp))
                        } else {
                            Modifier.padding(PaddingValues(end = 16.dp))
                        }
                    // The cast on hotState cannot fail here, because this branch is only reached
                    // after the when has matched Space.
                    SpaceCard(
                        modifier = modifier,
                        thumbnailUrl = content.thumbnailUrl,
                        title = content.title,
                        userNumber = content.userNumber,
                        hotState = content.onlineHotContentType as OnlineHotContentType.Space,
                        playerProfileImage = content.playerPhotoUrls,
                        onClick = OnlineHotContentClick(
                            onItemClick,
                            content
                        )
                    )
                }
                else -> {
                    /* 黙認 */
                }
            }
        }
    }
}
