package mu.cluster.app.model

// ジャーナル削除
data class JournalDeletion(val journalId: String, val timestamp: ClientEventTimestamp.Available)
