/*
 * Room database exposing one DAO getter; its MIGRATIONS array is empty, so it supplies no upgrade
 * steps.
 */
package mu.cluster.app.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.data.dao.SubProcessAdjustEventStore

abstract class ClusterDeviceDatabase : RoomDatabase() {
    abstract fun getDao(): SubProcessAdjustEventStore

    companion object {
        @JvmField
        val MIGRATIONS = arrayOf<Migration>()
    }
}
