/*
 * Saves OnlineHotContentType by name and restores it with valueOf, so stored text must match a
 * current constant exactly.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.OnlineHotContentType

class OnlineHotContentTypeConverter {
    @TypeConverter
    fun from(value: OnlineHotContentType?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): OnlineHotContentType? {
        return value?.let { OnlineHotContentType.valueOf(it) }
    }
}
