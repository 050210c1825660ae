/*
 * Runs onInvoke only when the event owner is not deleted; for a deleted owner the tap does
 * nothing.
 */
package app.ui.eventdetail

import mu.cluster.app.ui.eventdetail.EventDetail

class InvertedConditionalAction(
    private val state: EventDetail,
    private val onInvoke: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (state.owner.isDeleted) {
            return
        }
        onInvoke()
    }
}
