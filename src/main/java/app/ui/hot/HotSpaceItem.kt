package app.ui.hot

import androidx.compose.runtime.Composable
import app.analytics2.Destination
import app.report.SpaceCard
import app.report.showEventCard
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.OnlineHotContentType

/**
 * One cell of the space tab's grid: the card for the content's type. A tap reports the content
 * with the space tab as the room entry origin.
 */
@Composable
fun HotSpaceItem(
    content: OnlineHotContent,
    onClick: (OnlineHotContent, Destination) -> Unit,
) {
    // Only spaces and events get a card. Any other type renders nothing and leaves an empty cell.
    // Both cards report the space tab as origin.
    when (val contentType = content.onlineHotContentType) {
        is OnlineHotContentType.Space -> SpaceCard(
            thumbnailUrl = content.thumbnailUrl,
            title = content.title,
            userNumber = content.userNumber,
            onlineHotContentType = contentType,
            userProfileIconUrlList = content.playerPhotoUrls,
            onClick = { onClick(content, Destination.HotSpaceTab) },
        )

        is OnlineHotContentType.Event -> showEventCard(
            thumbnailUrl = content.thumbnailUrl,
            title = content.title,
            isOwner = content.isUserCertified,
            userNumber = content.userNumber,
            onlineHotContentType = contentType,
            userProfileIconUrlList = content.playerPhotoUrls,
            onClick = { onClick(content, Destination.HotSpaceTab) },
        )

        else -> Unit
    }
}
