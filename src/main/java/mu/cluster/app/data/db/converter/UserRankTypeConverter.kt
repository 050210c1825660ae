/*
 * Stores UserRankType as its name and reads it back with valueOf; null passes through unchanged.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.UserRankType

class UserRankTypeConverter {
    @TypeConverter
    fun from(type: UserRankType?): String? {
        return type?.name
    }

    @TypeConverter
    fun to(name: String?): UserRankType? {
        return name?.let { UserRankType.valueOf(it) }
    }
}
