/*
 * Persists PickupContentType as its constant name and restores it with valueOf; null maps to null,
 * and renaming a constant breaks older rows.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.PickupContentType

class PickupContentTypeConverter {
    @TypeConverter
    fun from(pickupContentType: PickupContentType?): String? {
        return pickupContentType?.name
    }

    @TypeConverter
    fun to(pickupContentType: String?): PickupContentType? {
        return pickupContentType?.let { PickupContentType.valueOf(it) }
    }
}
