/*
 * Reports true while the source Consumable has not yet been consumed.
 */
package app.report

import app.ui.common.Consumable

internal class NegatedPredicate(
    private val source: Consumable<Any>,
) : (() -> Boolean) {
    override fun invoke(): Boolean = !source.isConsumed()
}
