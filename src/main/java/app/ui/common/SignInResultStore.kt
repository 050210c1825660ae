/*
 * Exposes the most recent sign-in result, wrapped as an event, through a read-only state flow that
 * publishResult updates.
 */
package app.ui.common

import app.ui.common.Consumable as Event
import app.ui.common.ConsumableEvents.create as newEventState
import app.ui.common.ConsumableEvents.eventOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Handles communication of sign in results to its dependents.
 */
class SignInResultStore {
    private val resultState: MutableStateFlow<Event<SignInResult>?> = newEventState()
    /**
     * Exposes the private mutable flow as read-only, so only publishResult can change its value.
     */
    val result: StateFlow<Event<SignInResult>?> = resultState

    fun publishResult(result: SignInResult) {
        val event = eventOf(result)
        resultState.value = event
    }
}
