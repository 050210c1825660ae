/*
 * Stores EventStatus by name and restores it via valueOf, so renaming a constant breaks reading
 * older rows.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.EventStatus

class EventStatusConverter {
    @TypeConverter
    fun from(value: EventStatus?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): EventStatus? {
        return value?.let { EventStatus.valueOf(it) }
    }
}
