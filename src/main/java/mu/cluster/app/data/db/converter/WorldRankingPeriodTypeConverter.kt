/*
 * Writes WorldRankingPeriodType as its constant name and restores it via valueOf; stored text must
 * exactly match a current constant.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.WorldRankingPeriodType

class WorldRankingPeriodTypeConverter {
    @TypeConverter
    fun from(value: WorldRankingPeriodType?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): WorldRankingPeriodType? {
        return value?.let { WorldRankingPeriodType.valueOf(it) }
    }
}
