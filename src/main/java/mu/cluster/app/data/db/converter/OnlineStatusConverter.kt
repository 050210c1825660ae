/*
 * Writes OnlineStatus as its name and reads it back with valueOf; null passes straight through.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.OnlineStatus

class OnlineStatusConverter {
    @TypeConverter
    fun from(status: OnlineStatus?): String? {
        return status?.name
    }

    @TypeConverter
    fun to(status: String?): OnlineStatus? {
        return status?.let { OnlineStatus.valueOf(it) }
    }
}
