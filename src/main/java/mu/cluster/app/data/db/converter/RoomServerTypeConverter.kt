/*
 * Saves RoomServerType by name and rebuilds it through valueOf; a name with no matching constant
 * throws.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.RoomServerType

class RoomServerTypeConverter {
    @TypeConverter
    fun from(value: RoomServerType?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): RoomServerType? {
        return value?.let { RoomServerType.valueOf(it) }
    }
}
