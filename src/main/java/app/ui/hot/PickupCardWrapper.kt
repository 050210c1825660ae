package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import mu.cluster.app.data.db.entity.EventScheduleType
import java.time.OffsetDateTime

class PickupCardWrapper(
    val modifier: Modifier,
    val startTime: OffsetDateTime,
    val title: String,
    val scheduleType: EventScheduleType,
    val titleImageUrl: String,
    val caption: String,
    val footer: String,
    val highlighted: Boolean,
    val showIcon: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : @Composable() (Composer, Int) -> Unit {
    /**
     * Passes the stored arguments to EventPickupCard: the title image address as its thumbnail and
     * the title as its description; the changed and defaults fields are not used here.
     */
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        EventPickupCard(
            modifier,
            startTime,
            titleImageUrl,
            scheduleType,
            title,
            caption,
            footer,
            highlighted,
            showIcon,
            onClick
        )
    }
}
