package mu.cluster.app.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each row holds a paging token for one list type and page key; a null token is stored as is.
 */
@Entity(tableName = "pagingToken")
data class PagingTokenEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val tokenType: PagingTokenType,
    val pageKey: Int,
    val token: String?,
)
