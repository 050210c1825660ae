/*
 * Turns a throwable into a consumable error event and stores it in _errorState, replacing any
 * previous event.
 */
package mu.cluster.app.ui.signin

import app.ui.common.ConsumableEvents

internal fun SignInViewModel.reportError(it: Throwable) {
    _errorState.value = ConsumableEvents.fromError(it)
}
