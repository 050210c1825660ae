/*
 * Wraps a room-entry callback as a no-argument function that runs it with the stored route, then
 * consumes the continuation.
 */
package mu.cluster.app.ui.main

import app.ui.common.Consumable

internal class MainActionAction(
    val block: (intent: MainIntent.RoomEntry) -> Unit,
    val route: MainIntent.RoomEntry,
    val continuation: Consumable<MainIntent>
) : () -> Unit {

    override fun invoke() {
        block(route)
        continuation.consume()
    }
}
