/*
 * Stores PagingTokenType as its constant name and parses it back via valueOf; unknown names throw
 * on read.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.PagingTokenType

class PagingTokenTypeConverter {
    @TypeConverter
    fun from(value: PagingTokenType?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): PagingTokenType? {
        return value?.let { PagingTokenType.valueOf(it) }
    }
}
