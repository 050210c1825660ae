/*
 * Saves FriendStatus as its name string and parses it back with valueOf; nulls map to nulls.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.FriendStatus

class FriendStatusConverter {
    @TypeConverter
    fun from(value: FriendStatus?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): FriendStatus? {
        return value?.let { FriendStatus.valueOf(it) }
    }
}
