/*
 * Checks that collectEvents hands a Consumable's value to its handler once, however often flows
 * re-emit the same event, and that null and empty events are never handed on.
 */
package app.ui.common

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsumableEventsTest {
    @Test
    fun consumedEventIsDeliveredOnce() = runBlocking {
        val event = consumableEventOf("hello")
        val received = mutableListOf<String>()
        // The same event seen twice, as after a collector restarts on a StateFlow.
        flowOf(event, event).collectEvents { received += it }
        // Reusing the consumed event in a second flow shows the consumed mark lives on the event,
        // not in one collection.
        flowOf<Consumable<String>?>(event, null).collectEvents { received += it }
        assertEquals(listOf("hello"), received)
    }

    @Test
    fun emptyEventIsNeverDelivered() = runBlocking {
        val received = mutableListOf<Int>()
        flowOf(ConsumableEvents.empty<Int>(), ConsumableEvents.of(1)).collectEvents { received += it }
        assertEquals(listOf(1), received)
    }
}
