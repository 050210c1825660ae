package mu.cluster.app.model

// ジャーナル非公開
data class JournalHiding(val journalId: String, val timestamp: ClientEventTimestamp.Available)
