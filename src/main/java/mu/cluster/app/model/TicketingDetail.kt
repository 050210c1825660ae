/*
 * Holds display data for a world-room set's ticketing and derives view visibility and button text
 * from it. Event types show the guidance text and hide the entry button, and every other type does
 * the opposite.
 */
package mu.cluster.app.model

import android.view.View
import java.time.OffsetDateTime
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.EventScheduleType

data class TicketingDetail(
    val wrsId: String,
    val wrsType: WorldRoomSetType,
    val name: String,
    val displayName: String,
    val certified: Boolean,
    val thumbnailUrl: String,
    val webUrl: String,
    val webTicketingUrl: String,
    val eventOpenDatetime: OffsetDateTime? = null,
    val eventScheduleType: EventScheduleType? = null
) {
    fun backToDetailButtonTextStringResId(): Int =
        if (wrsType == WorldRoomSetType.Event) {
            R.string.back_to_event_detail
        } else {
            R.string.back_to_detail
        }

    fun visibleCompleteEnterGuidanceText(): Int =
        if (wrsType == WorldRoomSetType.Event) {
            View.VISIBLE
        } else {
            View.GONE
        }

    fun visibleCompleteEntryButton(): Int =
        if (wrsType == WorldRoomSetType.Event) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * The view is hidden when no open datetime is given, and null is the default.
     */
    fun visibleEventOpenDatetime(): Int =
        if (eventOpenDatetime == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
}
