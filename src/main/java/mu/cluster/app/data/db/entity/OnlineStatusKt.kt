/*
 * Both online states count as online; OFFLINE, UNKNOWN and a null receiver count as offline.
 */
package mu.cluster.app.data.db.entity

fun OnlineStatus?.isOnline(): Boolean {
    return when (this) {
        OnlineStatus.ONLINE_PUBLIC -> true
        OnlineStatus.ONLINE_PRIVATE -> true
        OnlineStatus.OFFLINE -> false
        OnlineStatus.UNKNOWN -> false
        null -> false
    }
}
