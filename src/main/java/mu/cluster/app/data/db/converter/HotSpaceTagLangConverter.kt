/*
 * Writes HotSpaceTagLang as its constant name and rebuilds it with valueOf; null in either
 * direction yields null.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.HotSpaceTagLang

class HotSpaceTagLangConverter {
    @TypeConverter
    fun from(lang: HotSpaceTagLang?): String? {
        return lang?.name
    }

    @TypeConverter
    fun to(value: String?): HotSpaceTagLang? {
        return value?.let { HotSpaceTagLang.valueOf(it) }
    }
}
