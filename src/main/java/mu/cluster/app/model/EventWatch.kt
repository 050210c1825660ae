package mu.cluster.app.model

// イベントwatch
data class EventWatch(
    val wrsId: String,
    val isWatched: Boolean,
    val timestamp: ClientEventTimestamp
)
