/*
 * Room table of message drafts keyed by thread_id. This allows at most one stored draft per
 * thread, with its creation time.
 */
package mu.cluster.app.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("message_draft")
data class MessageDraftEntity(
    @PrimaryKey
    @ColumnInfo(name = "thread_id")
    val threadId: String,
    @ColumnInfo(name = "body")
    val body: String,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
)
