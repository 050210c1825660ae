/*
 * Sends an event by wrapping it as consumable and assigning it to the view model's edit state,
 * replacing the previous value.
 */
package app.editusername.coroutine

import app.ui.common.wrapByConsumable
import mu.cluster.app.ui.editusername.EditUsernameEvent
import mu.cluster.app.ui.editusername.EditUsernameViewModel

fun transitionTo(model: EditUsernameViewModel, event: EditUsernameEvent) {
    model.usernameEditState.value = event.wrapByConsumable()
}
