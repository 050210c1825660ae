/*
 * Stores OnlineHotContentResponseType as its constant name and reads it back through valueOf; null
 * stays null, and an unmatched name throws.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.OnlineHotContentResponseType

class OnlineHotContentResponseTypeConverter {
    @TypeConverter
    fun from(value: OnlineHotContentResponseType?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): OnlineHotContentResponseType? {
        return value?.let { OnlineHotContentResponseType.valueOf(it) }
    }
}
