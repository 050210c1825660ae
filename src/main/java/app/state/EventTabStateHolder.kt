/*
 * Pairs an event tab's state with its config so they travel together.
 */
package app.state

import app.model.EventTabConfig
import app.model.EventTabState

class EventTabStateHolder(
    val state: EventTabState,
    val config: EventTabConfig
)
