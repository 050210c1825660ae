/*
 * Handles entry into a hot-content item. Ticketed content becomes a navigation event emitted on
 * the view model's navigationEvents, while other content is entered directly through the view
 * model. Space items use worldRoomSetId for navigation but roomId for direct entry, and Event
 * items use worldRoomSetId on both paths. The scope argument is unused.
 */
package hot

import app.analytics2.Destination
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.model.HotOnlineSectionType
import mu.cluster.app.model.OnlineHotContent
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.ui.main.hot.HotNavigation
import mu.cluster.app.ui.main.hot.HotViewModel

class EntryRoomCoroutine(
    val content: OnlineHotContent,
    val viewModel: HotViewModel,
    val callback: Destination,
    val sectionIndex: Int?,
    val sectionType: HotOnlineSectionType?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The ticketing check comes before the content type, so a ticketed Space never reaches
        // entrySpace.
        if (content.isTicketing) {
            val events = viewModel.navigationEvents
            val type = content.onlineHotContentType
            // Content types other than Space and Event fall through both branches, so the block
            // does nothing for them.
            when (type) {
                is OnlineHotContentType.Space -> {
                    val navigation = HotNavigation.LantaDex(
                        type.worldRoomSetId,
                        callback
                    )
                    events.emit(navigation)
                }
                is OnlineHotContentType.Event -> {
                    val navigation = HotNavigation.EventDetail(
                        type.worldRoomSetId,
                        callback
                    )
                    events.emit(navigation)
                }
                else -> {}
            }
        } else {
            val type = content.onlineHotContentType
            when (type) {
                is OnlineHotContentType.Space -> {
                    // Only the direct-entry path passes sectionIndex and sectionType, and either
                    // may be null. Navigation events carry just the id and the callback.
                    viewModel.entrySpace(
                        type.roomId,
                        callback,
                        sectionIndex,
                        sectionType
                    )
                }
                is OnlineHotContentType.Event -> {
                    viewModel.entryEvent(
                        type.worldRoomSetId,
                        callback,
                        sectionIndex,
                        sectionType
                    )
                }
                else -> {}
            }
        }
    }
}
