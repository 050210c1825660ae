/*
 * A no-argument predicate reporting whether the wrapped action was already consumed.
 */
package app.journal.ui

import app.ui.common.Consumable

private class ActionInvoker(private val action: Consumable<Unit>) : () -> Boolean {
  override operator fun invoke(): Boolean {
    return action.isConsumed()
  }
}
