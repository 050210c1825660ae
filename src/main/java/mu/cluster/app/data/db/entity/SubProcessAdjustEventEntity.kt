package mu.cluster.app.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting an entity whose id is 0 lets Room assign the key.
 */
@Entity(tableName = "sub_process_event")
data class SubProcessAdjustEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "adjust_event_token") val adjustEventToken: String,
    @ColumnInfo(name = "iab_revenue") val iabRevenue: Double?,
    @ColumnInfo(name = "iab_currency") val iabCurrency: String?,
    @ColumnInfo(name = "iab_order_id") val iabOrderId: String?,
    @ColumnInfo(name = "created_at") val createdAt: Long
)
