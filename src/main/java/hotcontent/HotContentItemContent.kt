/*
 * Draws one grid cell for the content at a given index and picks the card by the content's type.
 * Space items get SpaceCard and Event items get showEventCard. Each card receives the content's
 * thumbnail, title, user count and player photo URLs. It also gets a small action object that
 * passes that same content to onClickItem when tapped.
 */
package hotcontent

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.report.SpaceCard
import app.report.showEventCard
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.OnlineHotContentType

class HotContentItemContent(
    private val contents: List<OnlineHotContent>,
    private val onClickItem: (OnlineHotContent) -> Unit
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // The index must lie within contents, or this throws IndexOutOfBoundsException.
        val content = contents[index]
        when (val contentType = content.onlineHotContentType) {
            is OnlineHotContentType.Space -> {
                SpaceCard(
                    thumbnailUrl = content.thumbnailUrl,
                    title = content.title,
                    userNumber = content.userNumber,
                    onlineHotContentType = contentType,
                    userProfileIconUrlList = content.playerPhotoUrls,
                    onClick = ContentClickAction(onClickItem, content),
                )
            }

            is OnlineHotContentType.Event -> {
                // For events, isOwner comes from isUserCertified. The tap goes through
                // ContentSelectAction instead of ContentClickAction, but both end in
                // onClickItem(content).
                showEventCard(
                    thumbnailUrl = content.thumbnailUrl,
                    title = content.title,
                    isOwner = content.isUserCertified,
                    userNumber = content.userNumber,
                    onlineHotContentType = contentType,
                    userProfileIconUrlList = content.playerPhotoUrls,
                    onClick = ContentSelectAction(onClickItem, content),
                )
            }

            else -> {
                // Any other content type leaves the cell empty.
                return
            }
        }
    }
}
