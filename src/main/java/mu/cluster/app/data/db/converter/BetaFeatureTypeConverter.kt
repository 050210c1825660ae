/*
 * Stores BetaFeatureType by constant name and restores it with valueOf; an unknown stored name
 * throws.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.BetaFeatureType

class BetaFeatureTypeConverter {
    @TypeConverter
    fun from(value: BetaFeatureType?): String? {
        return value?.name
    }

    @TypeConverter
    fun to(value: String?): BetaFeatureType? {
        return value?.let { BetaFeatureType.valueOf(it) }
    }
}
