/*
 * Collects sticky-header snapshots and turns each one into the hour-level date for an overlay and
 * into whether the overlay shows. HeaderVisible compares its two items, HeaderInvisible uses its
 * first item, and Uncategorized hides the overlay. The results are written to two shared Compose
 * states that the UI reads.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.runtime.MutableState
import java.time.OffsetDateTime
import qj.f_2

class OverlayDateUpdater(
    private val dateState: MutableState<OffsetDateTime?>,
    private val visibleState: MutableState<Boolean>,
) : f_2<PhotoListingStickyHeaderSnapshot> {
    override suspend fun emit(value: PhotoListingStickyHeaderSnapshot) {
        val (time: OffsetDateTime?, isVisible: Boolean) = when (value) {
            is PhotoListingStickyHeaderSnapshot.HeaderVisible -> {
                // Both items must be present; checkNotNull throws IllegalStateException otherwise.
                val firstItem = checkNotNull(value.first)
                val secondItem = checkNotNull(value.second)
                // Visible only when the b() values differ by two or more; for example, 5 and 3
                // show the overlay, while 5 and 4 hide it.
                val isVisible = (firstItem.info.b() - secondItem.info.b()) >= 2

                // The cast throws ClassCastException if the second item is not a photo; setting
                // minutes and seconds to zero groups the date by hour, so 14:37:12 becomes
                // 14:00:00.
                val time = (secondItem.item as PhotoListItem.PhotoContent).dateTime
                    .withMinute(0)
                    .withSecond(0)

                (time to isVisible)
            }

            is PhotoListingStickyHeaderSnapshot.HeaderInvisible -> {
                val notHeaderItem = checkNotNull(value.first).item as PhotoListItem.PhotoContent

                val time = notHeaderItem.dateTime
                    .withMinute(0)
                    .withSecond(0)

                (time to true)
            }

            is PhotoListingStickyHeaderSnapshot.Uncategorized -> (null to false)
        }

        // Only a visible result replaces the date, so the last shown date stays in place while the
        // overlay hides.
        if (isVisible) dateState.value = time
        visibleState.value = isVisible
    }
}
