package mu.cluster.app.error

/**
 * スナップショットが見つからない場合に発生
 */
class WorldSnapshotNotFoundException : Exception()
