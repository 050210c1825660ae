/*
 * Room converter storing AuthProviderType as its constant name and reading it back through
 * valueOf; null passes through unchanged.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.AuthProviderType

class AuthProviderTypeConverter {
    @TypeConverter
    fun from(authProvider: AuthProviderType?): String? {
        return authProvider?.name
    }

    @TypeConverter
    fun to(authProvider: String?): AuthProviderType? {
        return authProvider?.let { AuthProviderType.valueOf(it) }
    }
}
