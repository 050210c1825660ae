/*
 * Stores WorldRankingSegmentType by name and parses it back with valueOf; null stays null and
 * unknown names throw.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.WorldRankingSegmentType

class WorldRankingSegmentTypeConverter {
    @TypeConverter
    fun from(segment: WorldRankingSegmentType?): String? {
        return segment?.name
    }

    @TypeConverter
    fun to(value: String?): WorldRankingSegmentType? {
        return value?.let { WorldRankingSegmentType.valueOf(it) }
    }
}
