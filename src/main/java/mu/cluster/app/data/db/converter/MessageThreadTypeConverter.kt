/*
 * Converts MessageThreadType to its name for storage and back via valueOf; a stored name without a
 * matching constant throws.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.MessageThreadType

class MessageThreadTypeConverter {
    @TypeConverter
    fun from(value: MessageThreadType?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): MessageThreadType? {
        return value?.let { MessageThreadType.valueOf(it) }
    }
}
